/*
 * Sends app links to the launcher as VIEW intents and checks what the login side does with them.
 * The receipt number and names are sent through appLinkValue so that json/account/decrypt can read
 * them back. With no stored user, a readable link fills the login form, and an unreadable one
 * shows the server's message with the form left empty. With a stored user, a link for another
 * traveller opens a filled login form, while a link that matches the stored user goes on to the
 * tutorial.
 */
package jp.torravo.jtbhawaiiapp.login

import android.view.View
import backend.BackendServer.appLinkValue
import jp.torravo.jtbhawaiiapp.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An app link (VIEW intent on the launcher) -> json/account/decrypt -> the login form filled, or the stored user's check. */
@RunWith(RobolectricTestRunner::class)
class AppLinkTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    /**
     * Each value is passed through BackendServer.appLinkValue, the form the backend's decrypt
     * endpoint expects.
     */
    private fun link(first: String, last: String, receipt: String) =
        "link https://contents.example/hawaii/applink?first-name=${appLinkValue(first)}" +
            "&last-name=${appLinkValue(last)}&receipt-number=${appLinkValue(receipt)}"

    @Test
    fun linkWithoutStoredUserFillsTheLoginFormAndLogsIn() {
        // An idle runs first so that the launcher is up before the link is delivered.
        app = AppRun().start("idle 1500", link("TARO", "YAMADA", "HNL7Q2")).waitFor("LoginActivity")
        // The form is filled only after the decrypt call returns, so the test waits until the
        // first name is no longer empty.
        app.until { text("first_name_input").isNotEmpty() }
        assertEquals("HNL7Q2", app.text("reciept_num_input"))
        assertEquals("YAMADA", app.text("last_name_input"))
        assertEquals("TARO", app.text("first_name_input"))
        app.run("tap term_box", "tap login_button").waitFor("TutorialActivity")
        assertEquals("TutorialActivity", app.screen)
        // Logging in from a link leaves the device-credential switch off.
        assertFalse(LoginRuns.prefs().isUseDeviceCredential)
    }

    @Test
    fun linkTheServerCannotReadShowsItsMessage() {
        app = AppRun().start("idle 1500",
            "link https://contents.example/hawaii/applink?first-name=x!&last-name=y!&receipt-number=z!").waitFor("LoginActivity")
        app.until { view("error_box").visibility == View.VISIBLE }
        assertEquals("リンクの内容を読み取れませんでした。受付番号とお名前を入力してください。", app.text("error_message"))
        // An empty receipt field shows that nothing was filled from the failed link.
        assertEquals("", app.text("reciept_num_input"))
    }

    @Test
    fun linkWithStoredUserGoesOnOnlyWhenItMatches() {
        // The stored user is logged in first, so the links below meet an existing user.
        app = AppRun().start(*LoginRuns.FORM).waitFor("TutorialActivity")
        // another traveller's link: the login form for that traveller
        app.run(link("ICHIRO", "SUZUKI", "HNL3K8")).waitFor("LoginActivity")
        app.until { text("first_name_input").isNotEmpty() }
        assertEquals("HNL3K8", app.text("reciept_num_input"))
        assertEquals("SUZUKI", app.text("last_name_input"))
        // A link that matches the stored user skips the form and goes straight to the tutorial,
        // which this user has not finished yet.
        app.run(link("TARO", "YAMADA", "HNL7Q2")).waitFor("TutorialActivity")
        assertEquals("TutorialActivity", app.screen)
    }
}
