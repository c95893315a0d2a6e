/*
 * Robolectric test that logs in a traveller through HomeRuns.home and waits for the banner pager.
 * It then checks that tapping the first banner fires a VIEW intent for its page, and that after a
 * swipe the second banner loads its movie page in a WebView.
 */
package jp.torravo.jtbhawaiiapp.home

import android.view.View
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import jp.torravo.jtbhawaiiapp.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A traveller who owns nothing yet sees json/home/banner's banners; an image opens the browser, a movie plays in its WebView. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    private lateinit var app: AppRun

    /**
     * Runs after each test to stop the backend server that AppRun started.
     */
    @After
    fun stop() = app.stop()

    @Test
    fun bannersOpenTheirPages() {
        app = AppRun().start(*HomeRuns.home("HNL5M1", "TANAKA", "HANAKO")).until { view("banner_pager").isShown }
        // the menu is not usable before the ticket start date
        assertEquals("2027/01/27 からご利用いただけます。", app.textOf("error_message"))
        assertEquals(View.GONE, app.view("olioli_card").visibility)
        assertTrue(app.printed("tap image").contains("intent android.intent.action.VIEW http://contents.example/hawaii/web/campaign_winter.html"))
        app.run("swipe banner_pager", "idle 500")
        val pager = app.view("banner_pager") as ViewPager2
        // One swipe moves the pager by one page, so index 1 is the second banner.
        assertEquals(1, pager.currentItem)
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the movie
        // page's holder is found by adapter position 1.
        val movie = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView)
            .findViewHolderForAdapterPosition(1)!!.itemView.findViewById<WebView>(jp.torravo.jtbhawaiiapp.R.id.web_view)
        // Robolectric's shadow WebView records the last URL passed to loadUrl.
        assertEquals("http://contents.example/hawaii/web/movie_waikiki.html", shadowOf(movie).lastLoadedUrl)
    }
}
