package jp.torravo.jtbhawaiiapp.ui

import android.content.Intent
import jp.torravo.jtbhawaiiapp.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider

/** SplashActivity's gate on json/initial/check, then the stored user decides login, tutorial or home. */
@RunWith(RobolectricTestRunner::class)
class LaunchGateTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    @Test
    fun maintenanceShowsTheStatementAndOkClosesTheApp() {
        app = AppRun { it.getJSONObject("initial_check").put("maintenance_statement", "ただいまメンテナンス中です") }
            .start("idle 1500")
        assertTrue(app.shows("ただいまメンテナンス中です"))
        app.run("dialog OK")
        assertNull(app.screen)
    }

    @Test
    fun forcedUpdateOpensTheUpdatePageAndCloses() {
        app = AppRun { it.getJSONObject("initial_check").getJSONObject("forced_update").put("is_forced", true) }
            .start("idle 1500")
        assertTrue(app.shows("新しいバージョンのアプリがあります。アップデートしてからご利用ください。"))
        app.run("dialog アップデート")
        assertNull(app.screen)
    }

    @Test
    fun noStoredUserGoesToLogin() {
        app = AppRun().start("idle 1500")
        assertEquals("LoginActivity", app.screen)
    }

    @Test
    fun serverErrorOnTheCheckStillGoesOnToLogin() {
        app = AppRun { it.remove("initial_check") }.start("idle 1500")
        app.until { screen == "LoginActivity" }
        assertEquals("LoginActivity", app.screen)
    }

    @Test
    fun loggedInUserIsReloadedAndGoesOnFromTheSplash() {
        app = AppRun().start(*AppRun.LOGIN)
        assertEquals("TutorialActivity", app.screen)
        app.driver.start()
        app.run("idle 3000")
        assertEquals("TutorialActivity", app.screen)
    }
}
