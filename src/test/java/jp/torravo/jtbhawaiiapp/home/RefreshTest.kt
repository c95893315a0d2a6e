/*
 * Runs the toolbar refresh against the backend in three states. With the backend healthy, the
 * refresh stores and shows a new time and registers call info for the tour and person. With the
 * backend stopped, the app shows the network error message and stays on MainActivity. With the
 * user's tokens expired, the app goes back to LoginActivity.
 */
package jp.torravo.jtbhawaiiapp.home

import jp.torravo.jtbhawaiiapp.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The toolbar refresh fetches json/ticket/get and runs its own steps; its error paths (602 -> login, others -> the error message). */
@RunWith(RobolectricTestRunner::class)
class RefreshTest {
    private lateinit var app: AppRun

    @After
    fun stop() {
        // runCatching keeps a failure while stopping from replacing the test's own result.
        runCatching { app.stop() }
    }

    @Test
    fun refreshStoresTheTimePutsCallInfoAndEndsWithTheRetry() {
        app = AppRun().start(*HomeRuns.HOME).until { shows("YAMADA TARO") }
        // The success toast is the signal that the refresh finished.
        app.run("menu action_reflesh").until { ShadowToast.getTextOfLatestToast() == "最新の情報に更新しました。" }
        // stored and shown by the refresh, in its own (two-digit year) form
        assertTrue(app.textOf("re_fresh_date").matches(Regex("更新日 : \\d{2}/\\d{2}/\\d{2} \\d{2}:\\d{2}")))
        // A non-null registration for this tour and person id shows that the refresh sent call
        // info to the backend.
        assertNotNull(app.backend.registration("HWI26121501", "01"))
        assertEquals("24DEC26", app.textOf("card_number"))
    }

    @Test
    fun otherErrorsShowTheErrorToastAndStayHome() {
        app = AppRun().start(*HomeRuns.HOME).until { shows("YAMADA TARO") }
        // Stopping the backend makes the refresh request fail without a server answer, which takes
        // the general error path instead of the 602 path.
        app.backend.stop()
        app.run("menu action_reflesh").until { shows("通信エラーが発生しました。時間をおいて再度お試しください。") }
        assertTrue(app.shows("通信エラーが発生しました。時間をおいて再度お試しください。"))
        assertEquals("MainActivity", app.screen)
    }

    @Test
    fun anEndedSessionGoesBackToLogin() {
        app = AppRun().start(*HomeRuns.HOME).until { shows("YAMADA TARO") }
        // Expiring the user's tokens makes the backend answer the refresh with the ended-session
        // error, which leads to login.
        app.backend.expireTokens("HNL7Q2")
        app.run("menu action_reflesh").until { screen == "LoginActivity" }
        assertEquals("LoginActivity", app.screen)
    }
}
