package jp.torravo.jtbhawaiiapp.tickets

import com.google.android.gms.maps.model.LatLng
import java.time.LocalDate
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.home.HomeRuns
import jp.torravo.jtbhawaiiapp.map.map
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A meal coupon's summary, caution and map tabs and its PDF; the taxi ticket from the grid. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketDetailTest {
    private lateinit var app: AppRun

    @After
    fun stop() = app.stop()

    @Test
    fun mealCouponTabsAndPdfThenTheTaxiTicket() {
        app = AppRun().mealCouponDetail()
        assertTrue(app.shows("パンケーキ朝食クーポン") && app.shows("MC-0002-03"))
        app.run("swipe pager").until { shows("他の割引との併用はできません。") }
        // the map tab's map (a child of the detail page) shows the shop with its marker
        app.run("swipe pager").until { shows("パンケーキハウス・マハロ") && map().markers.isNotEmpty() }
        assertEquals(listOf(LatLng(21.279, -157.8265)), app.map().markers.map { it.position })

        app.run("tap pdf_button").until { ticketPage() == "PDFViewFragment" && shows("Meal coupon") }
        assertEquals("PDFViewFragment", app.ticketPage())

        app.run("back", "back", "back").until { shows("YAMADA TARO") }
        app.run("tap \"タクシー\"").until { shows("タクシー定額チケット（ワイキキ⇔アラモアナ）") }
        assertEquals("TaxiDetailFragment", app.ticketPage())
    }

    /** A coupon without a booking seq no still gets its buttons (the holder is listed with a null one). */
    @Test
    fun aCouponUsedByAllShowsUsedWithoutABookingSeqNo() {
        app = AppRun {
            val coupon = HomeRuns.user(it, "HNL7Q2").getJSONObject("owned").getJSONObject("ticket_info")
                .getJSONArray("mc_info").getJSONArray(1).getJSONObject(0)
            coupon.put("bkg_seq_no", org.json.JSONObject.NULL).put("used_flg", true)
            val children = coupon.getJSONObject("detail").getJSONObject("summary").getJSONArray("child_info")
            for (i in 0 until children.length()) children.getJSONObject(i).put("used_flg", true)
        }.mealCouponDetail()
        assertTrue(app.view("used_coupon_button").isShown)
    }

    /** Its delete start date is the first day the taxi ticket may be used: the use button shows that day. */
    @Test
    fun theTaxiTicketCanBeUsedOnItsDeleteStartDate() {
        app = AppRun {
            HomeRuns.user(it, "HNL7Q2").getJSONObject("owned").getJSONObject("ticket_info").getJSONObject("taxi_info")
                .put("delete_start_date", LocalDate.now().toString())
        }.ticketHome().run("tap \"タクシー\"").until { ticketPage() == "TaxiDetailFragment" && view("use_coupon_button").isShown }
        assertTrue(app.view("use_coupon_button").isShown)
    }
}
