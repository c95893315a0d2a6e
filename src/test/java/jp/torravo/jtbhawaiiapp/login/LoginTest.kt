/*
 * Covers LoginActivity against the backend from end to end. A correct form stores the login,
 * receipt number and UUID, and registers call info for the tour. It fetches the help PDF and opens
 * the tutorial on the first login. A wrong last name shows the server's message inside the page
 * and stores nothing. The button tint follows whether all three fields and the terms box are
 * given. The tests check the prefs through LoginRuns.prefs, which builds a fresh
 * PreferencesService on the application context on each call.
 */
package jp.torravo.jtbhawaiiapp.login

import android.view.View
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import java.io.File
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** LoginActivity -> json/account/login -> the user and owned data saved -> tutorial (first time); its error box and button. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    @Test
    fun loginSwapsTheUuidPutsCallInfoFetchesFilesAndOpensTheTutorial() {
        // waitFor idles in 250 ms steps, up to 20 s, until TutorialActivity is on top.
        app = AppRun().start(*LoginRuns.FORM).waitFor("TutorialActivity")
        assertEquals("TutorialActivity", app.screen)
        val prefs = LoginRuns.prefs()
        assertTrue(prefs.isLogin)
        assertEquals("HNL7Q2", prefs.looksRefNo)
        assertTrue(prefs.isUUIDEncrypted)
        // The stored UUID equals appLinkValue applied to the raw UUID, so the swapped value is the
        // backend's encoding of the raw one.
        assertEquals(BackendServer.appLinkValue(prefs.rawUUID), prefs.UUID)
        val call = app.backend.registration("HWI26121501", "01")
        assertNotNull(call)
        // The registration recorded by the backend for this tour and person carries a non-empty
        // token.
        assertFalse(call!!.get("token").asString.isEmpty())
        // OfflineDataLoadService fetched the help PDF from the stand-in
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val served = File("stubs/backend/files/pdf/receipt_num.pdf").readBytes()
        // The PDF arrives asynchronously after login, so the test waits until the file in filesDir
        // matches the served bytes.
        app.until { served.contentEquals(File(context.filesDir, "receipt_num.pdf").readBytes()) }
        assertTrue(served.contentEquals(File(context.filesDir, "receipt_num.pdf").readBytes()))
    }

    @Test
    fun wrongLastNameShowsTheServersMessageInThePage() {
        // Only the last-name line contains YAMADA, so the replace changes that field alone; the
        // trailing idle gives the server time to answer.
        app = AppRun().start(*LoginRuns.FORM.map { it.replace("YAMADA", "YAMADO") }.toTypedArray(), "idle 2000")
        app.until { view("error_box").visibility == View.VISIBLE }
        assertEquals("LoginActivity", app.screen)
        assertEquals("受付番号またはお名前に誤りがあります。ご確認のうえ、もう一度入力してください。", app.text("error_message"))
        // The help link inside the error box is shown along with the message.
        assertEquals(View.VISIBLE, app.view("error_help").visibility)
        assertFalse(LoginRuns.prefs().isLogin)
    }

    @Test
    fun buttonStaysDisabledUntilEveryFieldAndTheTermsAreGiven() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The tint colours are read from resources, so the test follows the theme's values instead
        // of fixed numbers.
        val disabled = ContextCompat.getColor(context, R.color.colorDisabled)
        val enabled = ContextCompat.getColor(context, R.color.colorAccent)
        app = AppRun().start("idle 1500", "type reciept_num_input HNL7Q2", "type last_name_input YAMADA", "tap term_box")
        // The first name is still empty here, so the button shows the disabled tint even though
        // the terms are ticked.
        assertEquals(disabled, app.view("login_button").backgroundTintList!!.defaultColor)
        // A tap on the disabled button sends nothing: the error box stays hidden and no login is
        // stored.
        app.run("tap login_button", "idle 2000")
        assertEquals("LoginActivity", app.screen)
        assertEquals(View.GONE, app.view("error_box").visibility)
        assertFalse(LoginRuns.prefs().isLogin)
        app.run("type first_name_input TARO")
        assertEquals(enabled, app.view("login_button").backgroundTintList!!.defaultColor)
        // The second tap unticks the terms, which turns the button back to the disabled tint.
        app.run("tap term_box")
        assertEquals(disabled, app.view("login_button").backgroundTintList!!.defaultColor)
    }

    @Test
    fun uuidIsSwappedOnlyOnTheFirstLogin() {
        app = AppRun().start(*LoginRuns.FORM).waitFor("TutorialActivity")
        app.run(*LoginRuns.THROUGH_TUTORIAL).waitFor("MainActivity")
        val prefs = LoginRuns.prefs()
        val raw = prefs.rawUUID
        val swapped = prefs.UUID
        // The logout item sits further down the menu tab, hence the three scrolls before the tap;
        // after confirming, no activity remains.
        app.run("tap fifth_fragment", "idle 1000", "scroll menu_list", "scroll menu_list", "scroll menu_list", "tap \"ログアウト\"", "dialog OK")
            .waitFor(null)
        app.run("launch").waitFor("LoginActivity")
        // The tutorial was seen before, so the same form now leads straight to MainActivity.
        app.run(*LoginRuns.FORM).waitFor("MainActivity")
        // Both values are unchanged after the second login, so the swap ran only on the first one.
        assertEquals(raw, prefs.rawUUID)
        assertEquals(swapped, prefs.UUID)
    }
}
