/*
 * Opens WebViewFragment from the notifications tab and checks link navigation, the page history on
 * back, refresh, and a page loaded by POST. The custom WebView shadow counts reloads and posts, so
 * the checks use those counters rather than network traffic. The POST page is added directly with
 * FragmentPageController under the fragment that hosts the notifications tab.
 */
package jp.torravo.jtbhawaiiapp.menu

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.host.ShadowFormPostingWebView
import jp.torravo.jtbhawaiiapp.shell.ShellRuns.TO_MAIN
import jp.torravo.jtbhawaiiapp.ui.notification.NotificationFragment
import jp.torravo.jtbhawaiiapp.ui.widget.webview.WebViewFragment
import jp.torravo.jtbhawaiiapp.util.FragmentPageController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow

/** WebViewFragment loads by GET or POST; back walks the page history before leaving; refresh reloads. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    private fun web() = app.view("web_view") as WebView
    /**
     * The cast holds only while ShadowFormPostingWebView is the shadow Robolectric uses for
     * WebView.
     */
    private fun page(): ShadowFormPostingWebView = Shadow.extract(web())
    /**
     * A view that can't be found throws, so runCatching turns that into false and until can poll
     * before the view exists.
     */
    private fun shown(id: String) = runCatching { app.view(id).isShown }.getOrDefault(false)

    @Test
    fun linksBackRefreshAndAPostedForm() {
        app = AppRun().start(*AppRun.LOGIN).run(*TO_MAIN, "tap forth_fragment")
        app.until { shows("冬のハワイ 持ち物ガイド") }
        app.run("tap \"冬のハワイ 持ち物ガイド\"")
        app.until { shown("web_view") }
        assertEquals("冬のハワイ 持ち物ガイド", web().title)
        // Refresh reloads the linked page once, not the first one.
        app.run("tap \"Hiバスの運行状況はこちら\"", "menu action_reflesh")
        assertEquals("Hiバス ダウンタウンルート 運行状況", web().title)
        assertEquals(1, page().reloadInvocations)
        // The first back stays in the web view, going back a page; only the second leaves to the
        // list.
        app.run("back")
        assertEquals("http://contents.example/hawaii/web/info_packing.html", web().url)
        app.run("back")
        app.until { shown("notification_list") }
        assertTrue(shown("notification_list"))

        // a caller's POST page: the form is sent, refresh sends it again
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val tab = all((app.driver.top() as FragmentActivity).supportFragmentManager).first { it is NotificationFragment }
        // The page is added to the manager that holds the tab, with a body from the system
        // property URL; the fragment posts that body instead of a plain GET.
        FragmentPageController.addPage(tab.parentFragmentManager,
            WebViewFragment.newInstance(System.getProperty("payment.url"), true, "tour_no=X&id_no=01&access_token=none"))
        // Waiting for the first post keeps the body check from running before the load.
        app.until { shown("web_view") && page().postCount == 1 }
        assertEquals("tour_no=X&id_no=01&access_token=none", page().lastPostData)
        assertEquals("お支払い手続きを開始できません", web().title)
        // Refresh posts the same form again instead of reloading, so the count goes to 2.
        app.run("menu action_reflesh")
        assertEquals(2, page().postCount)
    }
}
