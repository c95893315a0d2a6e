package jp.torravo.jtbhawaiiapp.tickets

import com.google.android.gms.maps.model.LatLng
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.map.map
import jp.torravo.jtbhawaiiapp.map.text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The map tab's map opens the spot map of the coupon's shop (marker, current location); "go" searches a route there. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketSpotMapTest {
    private lateinit var app: AppRun

    @After
    fun stop() {
        app.stop()
        System.clearProperty("host.location")
    }

    @Test
    fun mapTabToSpotMapThenRouteToTheShop() {
        System.setProperty("host.location", "21.2793,-157.8292") // the device is in Waikiki
        app = AppRun().mealCouponDetail().run("swipe pager", "swipe pager").until { shows("パンケーキハウス・マハロ") }
        app.run("tap map_fragment")
            .until { ticketPage() == "TicketDetailSpotMapFragment" && text("name") == "パンケーキハウス・マハロ" }
        assertEquals("パンケーキハウス・マハロ", app.text("name"))
        assertTrue(app.map().markers.any { it.position == LatLng(21.279, -157.8265) })
        // the current-location button asks for the location; once it is known, the button shows it
        val here = LatLng(21.2793, -157.8292)
        app.run("tap current_location_button", "grant").until { map().markers.any { it.position == here } }
        app.run("tap current_location_button").until { map().cameraPosition.target == here }
        assertEquals(here, app.map().cameraPosition.target)

        app.run("tap goto_button").until { ticketPage() == "RouteSearchFragment" && text("arrival_text").isNotEmpty() }
        assertEquals("パンケーキハウス・マハロ", app.text("arrival_text"))
    }
}
