/*
 * Runs the app through login and the tutorial into MainActivity and tests its bottom tabs. Each
 * tab keeps its own page stack, and back on a tab's first page leaves the app. The QR button
 * either opens the card or says from when it can be used. Unread inbox pushes badge the
 * notifications tab.
 */
package jp.torravo.jtbhawaiiapp.shell

import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.shell.ShellRuns.TO_MAIN
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** MainActivity's bottom tabs keep their page stacks; the QR button; the unread-inbox badge. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    @Test
    fun tabsKeepTheirPagesAndTheQrButtonOpensTheCard() {
        app = AppRun().start(*AppRun.LOGIN).run(*TO_MAIN)
        assertTrue(app.view("menu_recycler").isShown)
        // Opens a page on the fourth tab, so that switching away and back can show the page was
        // kept.
        app.run("tap forth_fragment", "idle 500", "tap \"冬のハワイ 持ち物ガイド\"", "idle 500")
        assertTrue(app.view("web_view").isShown)
        app.run("tap second_fragment", "idle 500")
        assertTrue(app.view("category_list").isShown)
        app.run("tap forth_fragment", "idle 500")
        assertTrue(app.view("web_view").isShown)
        // Back pops only the fourth tab's page, returning to that tab's list.
        app.run("back", "idle 500")
        assertTrue(app.view("notification_list").isShown)
        app.run("tap first_fragment", "idle 500", "tap fab", "idle 500")
        assertEquals("QRCodeActivity", app.screen)
    }

    @Test
    fun withNothingOwnedTheQrButtonTellsTheFirstDay() {
        // Replacing owned with an empty object leaves the user nothing to show on the card, so the
        // fab only shows a toast.
        app = AppRun { it.getJSONArray("users").getJSONObject(0).put("owned", JSONObject()) }
            .start(*AppRun.LOGIN).run(*TO_MAIN, "tap fab", "idle 500")
        assertEquals("MainActivity", app.screen)
        assertEquals("2026/12/01 からご利用いただけます。", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unreadInboxMessagesBadgeTheNotificationsTab() {
        // Both inbox pushes arrive before MainActivity opens, so the badge counts two unread
        // messages.
        app = AppRun().start(*AppRun.LOGIN)
            .run("push _sid=SFMC _m=m1 _od=http://contents.example/hawaii/web/info_packing.html title=持ち物",
                "push _sid=SFMC _m=m2 _od=http://contents.example/hawaii/web/info_new_year.html title=営業時間", *TO_MAIN)
        val bar = app.view("bottom_bar") as BottomNavigationView
        assertEquals(2, bar.getBadge(R.id.forth_fragment)?.number)
    }

    /** Back on the first page of a tab switched to leaves the app. */
    @Test
    fun backOnATabsFirstPageLeaves() {
        app = AppRun().start(*AppRun.LOGIN).run(*TO_MAIN, "tap second_fragment", "idle 500")
        // The activity is captured before back so that isFinishing can still be read afterwards.
        val main = app.driver.top()!!
        app.run("back", "idle 500")
        assertTrue(main.isFinishing)
    }
}
