/*
 * Drives the app through AppRun host lines onto the home tab of the shipped data's main user, then
 * reads the home views back by id. The first test checks the card fields and the refresh label's
 * format. It also checks that the banner pager is gone and reads the six grid labels in order. The
 * second test edits the backend data before start so that the trip begins tomorrow. It then checks
 * that the schedule item does not open a page.
 */
package jp.torravo.jtbhawaiiapp.home

import android.view.View
import android.view.ViewGroup
import java.time.LocalDate
import jp.torravo.jtbhawaiiapp.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The OliOli card, the six-item grid and the last-refresh label of the home tab; the grid's date lock. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    @Test
    fun homeShowsTheCardTheGridAndTheRefreshLabel() {
        // until keeps running the host until the card's holder name is on screen, so every lookup
        // below sees a filled card.
        app = AppRun().start(*HomeRuns.HOME).until { shows("YAMADA TARO") }
        assertEquals("24DEC26", app.textOf("card_number"))
        assertEquals("12/24/26", app.textOf("exp_date"))
        assertEquals("HWI26121501", app.textOf("tour_number"))
        assertEquals("XH 102", app.textOf("departure_flight"))
        assertEquals("aloha-7q2", app.textOf("wifi_pass"))
        assertEquals("お子様 1 名", app.textOf("child_num"))
        assertTrue(app.view("olioli_card").isShown)
        // At first display the label has a four-digit year; the label set by a toolbar refresh
        // uses a two-digit year, as RefreshTest checks.
        assertTrue(app.textOf("re_fresh_date").matches(Regex("更新日 : \\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}")))
        // a traveller with owned data sees the card, not the banners
        assertEquals(View.GONE, app.view("banner_pager").visibility)
        // Each grid child is a ViewGroup whose child at index 1 is the label TextView, so the map
        // reads the labels in grid order.
        val grid = app.view("menu_recycler") as ViewGroup
        assertEquals(listOf("日程表", "ホテル", "送迎バス", "オプショナルツアー", "ミールクーポン", "タクシー"),
            (0 until grid.childCount).map { (grid.getChildAt(it) as ViewGroup).getChildAt(1).let { t -> (t as android.widget.TextView).text.toString() } })
    }

    @Test
    fun scheduleStaysLockedUntilTheTripStartDate() {
        val tomorrow = LocalDate.now().plusDays(1).toString()
        // The lambda edits the backend data before the app starts. LocalDate.toString gives the
        // ISO yyyy-MM-dd form that is put into the user record.
        app = AppRun { HomeRuns.user(it, "HNL7Q2").getJSONObject("user").put("trip_program_start_date", tomorrow) }
            .start(*HomeRuns.HOME).until { shows("YAMADA TARO") }
        app.run("tap \"日程表\"", "idle 1000")
        // The home page is still TopHomeFragment after the tap and a one-second idle, so no
        // schedule page was pushed.
        assertEquals("TopHomeFragment", app.homePage())
    }
}
