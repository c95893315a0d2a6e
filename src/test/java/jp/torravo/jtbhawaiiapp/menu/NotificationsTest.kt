package jp.torravo.jtbhawaiiapp.menu

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.shell.ShellRuns.TO_MAIN
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The titles the notifications tab lists, top to bottom. */
fun AppRun.notificationTitles(): List<String> {
    val list = view("notification_list") as RecyclerView
    return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }
}

/** The unread count on the notifications tab, null when it has no badge. */
fun AppRun.inboxBadge(): Int? = (view("bottom_bar") as BottomNavigationView).getBadge(R.id.forth_fragment)?.number

/** The notifications tab lists json/home/info's items, then the inbox newest first; a tap opens the page, reads the message, lowers the badge. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    @Test
    fun infoAndInboxAreListedAndOpeningAMessageReadsIt() {
        app = AppRun().start(*AppRun.LOGIN).run(
            "push _sid=SFMC _m=m1 _od=http://contents.example/hawaii/web/campaign_winter.html title=冬のキャンペーン", "idle 100",
            "push _sid=SFMC _m=m2 _od=http://contents.example/hawaii/web/info_new_year.html title=年末年始のお知らせ",
            *TO_MAIN, "tap forth_fragment")
        app.until { notificationTitles().size == 5 }
        assertEquals(listOf("【重要】年末年始の営業時間のお知らせ", "Hiバス ダウンタウンルート 運行状況のお知らせ", "冬のハワイ 持ち物ガイド",
            "年末年始のお知らせ", "冬のキャンペーン"), app.notificationTitles())
        assertEquals(2, app.inboxBadge())
        app.run("tap \"冬のキャンペーン\"")
        app.until { view("web_view").isShown }
        assertEquals("http://contents.example/hawaii/web/campaign_winter.html", (app.view("web_view") as WebView).url)
        app.run("back")
        app.until { inboxBadge() == 1 }
        assertEquals(1, app.inboxBadge())
    }
}
