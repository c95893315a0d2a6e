/*
 * Follows an unpaid optional-tour ticket into PaymentFragment and checks what its WebView was
 * given, through the host's form-posting WebView shadow. The checks cover the URL, the form body
 * and the page title. Going back then shows a toast saying that payment status can take time to
 * appear.
 */
package jp.torravo.jtbhawaiiapp.home

import jp.torravo.jtbhawaiiapp.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** An unpaid ticket row posts the traveller's tour, person and token to the payment page; leaving it says when payment shows. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    @Test
    fun unpaidTicketOpensThePaymentPage() {
        app = AppRun().start(*HomeRuns.HOME).until { shows("YAMADA TARO") }
        app.run("tap \"オプショナルツアー\"").until { shows("ハナウマ湾シュノーケリング") }
        // The wait needs both the fragment and exactly one recorded post, so the assertions below
        // read a finished post rather than an empty one.
        app.run("tap \"ハナウマ湾シュノーケリング\"").until { homePage() == "PaymentFragment" && webView().getPostCount() == 1 }
        // The expected URL is the payment.url system property, so the test follows whatever
        // address the host was given.
        assertEquals(System.getProperty("payment.url"), app.webView().lastLoadedUrl)
        // The body starts with the tour number and person id from the data; only the prefix of the
        // access token is fixed, hence startsWith.
        assertTrue(app.webView().lastPostData.startsWith("tour_no=HWI26121501&id_no=01&access_token=tk-"))
        assertEquals("お支払い YAMADA TARO", (app.view("web_view") as android.webkit.WebView).title)
        app.run("back", "idle 500")
        assertEquals("お支払い状況の反映には時間がかかる場合があります。", ShadowToast.getTextOfLatestToast())
    }
}
