/*
 * Checks the device-credential prompt on the login screen for a stored, logged-out user. The test
 * logs in and passes the tutorial. It then sets a screen lock, turns on the menu switch and logs
 * out. After that it launches twice. On the first launch the prompt is cancelled and the user
 * stays logged out on login. On the second the prompt succeeds and MainActivity opens with the
 * login flag set.
 */
package jp.torravo.jtbhawaiiapp.login

import jp.torravo.jtbhawaiiapp.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

/** A stored, logged-out user with the credential switch on gets the device prompt on the login screen. */
@RunWith(RobolectricTestRunner::class)
class DeviceCredentialTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    @Test
    fun promptCancelledStaysOnLoginAndSucceededOpensHome() {
        app = AppRun().start(*LoginRuns.FORM).waitFor("TutorialActivity")
        app.run(*LoginRuns.THROUGH_TUTORIAL).waitFor("MainActivity")
        // Logging out leaves no activity on top, so the wait is for a null screen.
        app.run(*LoginRuns.CREDENTIAL_ON_AND_LOG_OUT).waitFor(null)
        assertTrue(LoginRuns.prefs().isUseDeviceCredential)
        assertFalse(LoginRuns.prefs().isLogin)

        // Launching again with the switch on and isLogin false lands on LoginActivity, which
        // raises the prompt after a short idle.
        app.run("launch").waitFor("LoginActivity")
        app.run("idle 500")
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
        // Cancelling leaves both the screen and the stored login flag unchanged.
        app.run("credential cancel", "idle 1000")
        assertEquals("LoginActivity", app.screen)
        assertFalse(LoginRuns.prefs().isLogin)

        app.run("launch").waitFor("LoginActivity")
        // A successful prompt logs in without the form and opens MainActivity directly.
        app.run("idle 500", "credential ok").waitFor("MainActivity")
        assertEquals("MainActivity", app.screen)
        assertTrue(LoginRuns.prefs().isLogin)
    }
}
