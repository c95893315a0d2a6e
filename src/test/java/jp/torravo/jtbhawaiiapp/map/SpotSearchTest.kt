/*
 * Covers spot detail and free-word search by driving AppRun commands and reading texts, adapter
 * counts, the screen name and the current page name. A test can edit the seeded JSON through the
 * AppRun lambda before launch, and does so to place today inside the trip. hawaii and stop share
 * zone, so each test runs on the clock from AppRun.hawaiiTime and the default zone is put back
 * afterwards.
 */
package jp.torravo.jtbhawaiiapp.map

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.map.MapRuns.onMapTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Spot detail (call the desk, go), free-word search of spots and addresses, its results on a map. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpotSearchTest {
    private lateinit var app: AppRun
    private lateinit var zone: TimeZone

    @Before
    fun hawaii() {
        zone = AppRun.hawaiiTime()
    }

    @After
    fun stop() {
        app.stop()
        TimeZone.setDefault(zone)
    }

    /**
     * Counts the adapter's items, not the child views laid out, so rows off screen still count.
     */
    private fun items(id: String) = (app.view(id) as RecyclerView).adapter!!.itemCount

    @Test
    fun spotDetailCallsTheDeskDuringTheTripAndGoesToRouteSearch() {
        // the user travels from yesterday until the OliOli card's departure in two days
        val today = LocalDate.now(ZoneId.of("Pacific/Honolulu"))
        // The lambda edits the first seeded user before launch. The trip starts yesterday and the
        // card departs in two days, both computed in Honolulu time, so today falls inside the trip
        // and the call button is shown.
        app = AppRun {
            val user = it.getJSONArray("users").getJSONObject(0)
            user.getJSONObject("user").put("departure_date", today.minusDays(1).toString())
            user.getJSONObject("owned").getJSONObject("olioli_info").put("departure_date", today.plusDays(2).toString())
        }.onMapTab().run("tap \"デスク\"").until { shows("トラベルデスク ワイキキ") }
        app.run("tap \"トラベルデスク ワイキキ\"").until { view("call_button").visibility == View.VISIBLE }
        assertEquals("トラベルデスク ワイキキ", app.text("spot_name"))
        assertTrue(app.shows("ワイキキ・ショッピングプラザ 2階"))
        assertEquals(View.VISIBLE, app.view("call_button").visibility)

        // Tapping call opens the contact screen for the desk, not a dialer.
        app.run("tap call_button").until { shows("トラベルデスク（日本語サポート）") }
        assertEquals("トラベルデスク（日本語サポート）", app.text("contact_name"))

        // Waiting on both the text and the page name ensures the route search page is in front,
        // with the spot as its arrival.
        app.run("back", "tap goto_button").until { shows("トラベルデスク ワイキキ") && page() == "RouteSearchFragment" }
        assertEquals("トラベルデスク ワイキキ", app.text("arrival_text"))
    }

    @Test
    fun freeWordFindsSpotsAndAddresses() {
        // Typing and then enter submits the query; the word matches one spot and one hotel by
        // name.
        app = AppRun().onMapTab().run("tap free_word_search", "type search_src_text beach",
            "enter search_src_text").until { items("spot_list") == 2 }
        assertTrue(app.shows("ワイキキビーチ"))
        assertTrue(app.shows("ワイキキ・ビーチサイド・ホテル"))
        // The address tab is a separate list: one hit, so its not-found view stays hidden.
        app.run("idle 300", "tap \"住所\"").until { shows("ビーチウォーク（Beach Walk） 226") }
        assertEquals(1, items("address_list"))
        assertEquals(View.GONE, app.view("not_found").visibility)
    }

    @Test
    fun freeWordWithoutHitsKeepsTheMapItemDisabled() {
        app = AppRun().onMapTab().run("tap free_word_search", "type search_src_text zzzz",
            "enter search_src_text").until { view("not_found").isShown }
        // With no hits the map menu item does nothing, so after the idle the app is still on
        // MainActivity.
        app.run("menu action_to_map", "idle 500")
        assertEquals("MainActivity", app.screen)
    }

    @Test
    fun freeWordResultsOnAMapOpenTheTappedSpot() {
        app = AppRun().onMapTab().run("tap free_word_search", "type search_src_text beach",
            "enter search_src_text").until { items("spot_list") == 2 }
        // With hits, the menu opens a separate map activity whose pager holds the same two
        // results.
        app.run("menu action_to_map").until { screen == "FreeWordSearchResultMapActivity" }
        val map = app.map()
        assertTrue(map.markers.any { it.position == LatLng(21.2766, -157.827) })
        assertEquals(2, (app.view("spot_list_pager") as ViewPager2).adapter!!.itemCount)

        // Tapping a result leaves the map activity and opens the spot's detail page in
        // MainActivity.
        app.run("tap \"ワイキキビーチ\"").until { screen == "MainActivity" && page() == "SpotDetailFragment" }
        assertEquals("ワイキキビーチ", app.text("spot_name"))
    }
}
