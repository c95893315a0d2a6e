package jp.torravo.jtbhawaiiapp.home

import java.time.LocalDate
import jp.torravo.jtbhawaiiapp.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the trip start date the schedule item posts the traveller's encrypted form to the schedule page; refresh posts again. */
@RunWith(RobolectricTestRunner::class)
class DigitalScheduleTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    @Test
    fun scheduleOpensTheTravellersPageOnTheTripStartDate() {
        val today = LocalDate.now().toString()
        app = AppRun { HomeRuns.user(it, "HNL7Q2").getJSONObject("user").put("trip_program_start_date", today) }
            .start(*HomeRuns.HOME).until { shows("YAMADA TARO") }
        app.run("tap \"日程表\"").until { shows("日程表内のPDFはタップすると別のアプリで開きます。") }
        app.run("dialog 閉じる").until { webView().getPostCount() == 1 }
        assertEquals("DigitalScheduleFragment", app.homePage())
        assertEquals(System.getProperty("schedule.url"), app.webView().lastLoadedUrl)
        assertEquals(listOf("area_cd", "looks_ref_no", "name_no", "iti_ref_no"),
            app.webView().lastPostData.split("&").map { it.substringBefore("=") })
        // the page the stand-in answers for the form the traveller's key opens
        assertEquals("日程表 YAMADA TARO", (app.view("web_view") as android.webkit.WebView).title)
        assertTrue(app.view("common_loading").visibility != android.view.View.VISIBLE)
        app.run("menu action_reflesh").until { webView().getPostCount() == 2 }
        assertEquals(2, app.webView().getPostCount())
    }
}
