/*
 * Tests the meal coupon list opened from the home grid: the order of its rows, a grouped coupon's
 * own list, the booking button and the cancel page. Row titles are read from the list's adapter
 * rather than from the screen, so rows scrolled out of view are checked too.
 */
package jp.torravo.jtbhawaiiapp.tickets

import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import java.time.LocalDate
import java.util.TimeZone
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.home.HomeRuns
import jp.torravo.jtbhawaiiapp.home.printed
import jp.torravo.jtbhawaiiapp.ui.home.tickets.list.item.TicketListItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The home grid's meal coupons as the list the code builds, a group's own list, the cancel page and the booking page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketListTest {
    private lateinit var app: AppRun

    private lateinit var zone: TimeZone

    @Before
    fun hawaii() {
        // This runs before the AppRun block below, so the LocalDate.now() calls there give the
        // Hawaii date.
        zone = AppRun.hawaiiTime()
    }

    @After
    fun stop() {
        app.stop()
        TimeZone.setDefault(zone)
    }

    /**
     * Walks every adapter item, not only the laid-out views. It keeps just the TicketListItem
     * titles, so rows of other kinds drop out.
     */
    private fun titles() = ((app.view("ticket_list_recycler") as RecyclerView).adapter as GroupAdapter<*>).let { a ->
        (0 until a.itemCount).mapNotNull { (a.getItem(it) as? TicketListItem)?.title }
    }

    @Test
    fun mealCouponsSortedWithBadgesThenAGroupCancelAndBooking() {
        // the trip runs today (on Hawaii time), so the list ends with the cancel row
        app = AppRun {
            val user = HomeRuns.user(it, "HNL7Q2")
            user.getJSONObject("user").put("departure_date", LocalDate.now().minusDays(2).toString())
            user.getJSONObject("owned").getJSONObject("olioli_info").put("departure_date", LocalDate.now().plusDays(7).toString())
        }.ticketHome().ticketList(TicketRuns.MEAL_COUPON).until { shows("未払い") }
        // booked ones by date (a group shows its first coupon), then the cancelled one
        assertEquals(listOf("ワイキキ・グルメクーポン ①朝食", "パンケーキ朝食クーポン", "ビュッフェランチ券（紙チケット）",
            "ステーキディナー・コース", "ロコモコランチ"), titles())
        assertTrue(app.shows("未払い") && app.shows("紙チケット") && app.shows("12月 17日"))

        // Tapping the group's first coupon opens the group's own list, which holds all three of
        // its coupons.
        app.run("tap \"ワイキキ・グルメクーポン ①朝食\"")
            .until { ticketPage() == "NestedTicketListFragment" && shows("ワイキキ・グルメクーポン ③ディナー") }
        assertEquals(listOf("ワイキキ・グルメクーポン ①朝食", "ワイキキ・グルメクーポン ②ランチ", "ワイキキ・グルメクーポン ③ディナー"), titles())

        app.run("back").until { ticketPage() == "TicketListFragment" && shows("未払い") }
        // printed returns the host's output for that line. The booking button is expected to fire
        // a VIEW intent for the meal coupon option page.
        assertTrue(app.printed("tap to_book_button").contains("intent android.intent.action.VIEW http://contents.example/hawaii/web/option_meal_coupon.html"))
        // The cancelled row comes last, so the list is scrolled twice to bring its cancel button
        // into view.
        app.run("scroll ticket_list_recycler", "scroll ticket_list_recycler").until { shows("キャンセル済") }
        app.run("tap to_cancel_button").until { ticketPage() == "CancelDetailFragment" }
        assertTrue(app.shows("ご予約の取り消し・変更はデスクまでお問い合わせください。"))
    }
}
