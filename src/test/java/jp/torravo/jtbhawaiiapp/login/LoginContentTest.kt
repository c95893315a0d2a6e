/*
 * Opens the terms link and the receipt-number help from the login screen in LoginContentActivity.
 * The terms URL comes from a string resource and must be the WebView's last load; the test also
 * fetches it and finds HTML. For the help PDF, a missing offline copy means a download to
 * view_pdf.pdf in filesDir that must match the served file byte for byte, and the toolbar refresh
 * downloads it again. When receipt_num.pdf is already in filesDir, that copy is shown and nothing
 * is downloaded.
 */
package jp.torravo.jtbhawaiiapp.login

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.net.URL
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The terms page in LoginContentActivity's WebView; the receipt-number PDF, offline copy or downloaded. */
@RunWith(RobolectricTestRunner::class)
class LoginContentTest {
    private lateinit var app: AppRun
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The reference bytes are read from the backend's file tree, relative to the test's working
     * directory.
     */
    private val served = File("stubs/backend/files/pdf/receipt_num.pdf").readBytes()

    @After
    fun stop() = app.stop()

    @Test
    fun termsOpenTheServedPageAndReceiptHelpDownloadsThePdf() {
        app = AppRun().start("idle 1500", "tap term_link").waitFor("LoginContentActivity")
        val url = context.getString(R.string.url_terms_of_service)
        // The URL is read through Robolectric's WebView shadow, which records the last URL passed
        // to loadUrl.
        assertEquals(url, shadowOf(app.view("web_view") as WebView).lastLoadedUrl)
        // URL.readText makes a real GET to the address, so this checks that the configured address
        // serves an HTML page.
        assertTrue(URL(url).readText().contains("<html"))
        app.run("back").waitFor("LoginActivity")

        app.run("tap reciept_num_link").waitFor("LoginContentActivity")
        val downloaded = File(context.filesDir, "view_pdf.pdf")
        // The loading view turning GONE marks the end of the download and render, so the byte
        // comparison below reads a complete file.
        app.until { view("common_loading").visibility == View.GONE }
        assertTrue(app.shows("Receipt number guide"))
        assertTrue(served.contentEquals(downloaded.readBytes()))
        // refresh fetches it again
        downloaded.delete()
        // Deleting the file first means its return can only come from the refresh's new download.
        app.run("menu action_reflesh").until { downloaded.exists() && view("common_loading").visibility == View.GONE }
        assertTrue(served.contentEquals(downloaded.readBytes()))
    }

    @Test
    fun receiptHelpShowsTheOfflineCopyWithoutDownloading() {
        app = AppRun().start("idle 1500")
        // as OfflineDataLoadService leaves it (another text than the served file's)
        File(context.filesDir, "receipt_num.pdf").writeText("%PDF-1.4\nBT (Offline copy) Tj ET\n%%EOF\n")
        // The offline copy is written before the tap, so the activity finds it and shows it
        // without a network fetch.
        app.run("tap reciept_num_link", "idle 1500")
        assertEquals("LoginContentActivity", app.screen)
        assertEquals(View.GONE, app.view("common_loading").visibility)
        assertTrue(app.shows("Offline copy"))
        // No view_pdf.pdf exists, which shows that the download path was not taken.
        assertFalse(File(context.filesDir, "view_pdf.pdf").exists())
    }
}
