/*
 * Drives the map tab through AppRun command strings under Robolectric with native graphics, then
 * checks the card pager, the list and the markers on the map. Each test builds its own AppRun. It
 * waits with until for an adapter count, a text or a pager position before asserting, so nothing
 * is read while a load is still running. The fields are shared across the run: hawaii fills zone
 * before the test, the test assigns app, and stop() uses both afterwards. Teardown also clears the
 * host.location property that one test sets, so it cannot leak into later tests.
 */
package jp.torravo.jtbhawaiiapp.map

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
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
import org.robolectric.Shadows.shadowOf

/** On the map tab: spots of a category, the Hi-bus route with live buses, its timetable and stops. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpotMapTest {
    /**
     * Assigned inside each test, so every test starts a new app that stop() shuts down.
     */
    private lateinit var app: AppRun
    /**
     * Holds the zone AppRun.hawaiiTime returns; stop() makes it the default again so later tests
     * in the same JVM don't inherit the test's clock.
     */
    private lateinit var zone: TimeZone

    @Before
    fun hawaii() {
        zone = AppRun.hawaiiTime()
    }

    @After
    fun stop() {
        app.stop()
        // Only the coupon test sets this property, but clearing it on every teardown keeps test
        // order from mattering.
        System.clearProperty("host.location")
        TimeZone.setDefault(zone)
    }

    private fun pager() = app.view("spot_list_pager") as ViewPager2

    /**
     * LatLng equality is exact on doubles, so the coordinates must match the data digit for digit;
     * single throws when no marker or more than one sits there.
     */
    private fun markerAt(lat: Double, lon: Double) = app.map().markers.single { it.position == LatLng(lat, lon) }

    @Test
    fun categoryShowsNumberedMarkersCardsAndTheList() {
        // Waiting for exactly three cards keeps the assertions from racing the category load.
        app = AppRun().onMapTab().run("tap \"観光\"").until { pager().adapter!!.itemCount == 3 }
        // nearest first from the camera's start (Waikiki): beach, Diamond Head, Iolani Palace
        assertEquals("ワイキキビーチ", app.text("spot_name"))
        // The selected card's marker is raised to zIndex 1 and the others stay at 0, which is how
        // the test tells which spot is first.
        assertEquals(1f, markerAt(21.2766, -157.827).zIndex)
        assertEquals(0f, markerAt(21.262, -157.806).zIndex)
        assertEquals(0f, markerAt(21.3069, -157.8583).zIndex)

        // The switch hides the card area and shows a list holding the same three spots.
        app.run("tap list_view_switch")
        assertEquals(View.VISIBLE, app.view("list_view_area").visibility)
        assertEquals(3, (app.view("spot_list_recycler") as RecyclerView).adapter!!.itemCount)
        assertEquals(View.GONE, app.view("card_view_area").visibility)
    }

    @Test
    fun couponOnlySearchHereAgainAndCurrentLocation() {
        // Read by the test host as the device position; the last assertion expects the camera on
        // exactly these coordinates.
        System.setProperty("host.location", "21.2850,-157.8350")
        // Granted before the app starts, so the current-location step already has permission.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        app = AppRun().onMapTab().run("tap \"グルメ\"").until { pager().adapter!!.itemCount == 3 }
        // The coupon-only toggle narrows this category from three spots to two.
        app.run("tap is_coupon_only_button").until { pager().adapter!!.itemCount == 2 }
        assertEquals(2, pager().adapter!!.itemCount)

        // the camera dragged to downtown, then searched there: the palace comes first
        app.run("tap is_coupon_only_button", "tap \"観光\"").until { app.text("spot_name") == "ワイキキビーチ" }
        // A gesture move, unlike a programmatic one, is what the search-here button reacts to; the
        // research tap then reorders the spots around the new centre.
        app.map().moveCameraByGesture(CameraUpdateFactory.newLatLngZoom(LatLng(21.3069, -157.8583), 15f))
        app.run("tap research_button").until { app.text("spot_name") == "イオラニ宮殿" }
        assertEquals("イオラニ宮殿", app.text("spot_name"))

        // The idle steps let the button's camera animation finish before the target is compared.
        app.run("idle 500", "tap current_location_button", "idle 1500")
        assertEquals(LatLng(21.2850, -157.8350), app.map().cameraPosition.target)
    }

    @Test
    fun aCategoryWithoutResultSaysSo() {
        app = AppRun().onMapTab().run("tap \"観光\"").until { pager().adapter!!.itemCount == 3 }
        // With coupon-only on, this category has no spots, so the empty message shows and the
        // pager is hidden rather than left empty.
        app.run("tap is_coupon_only_button").until { shows("該当するスポットが見つかりませんでした。") }
        assertTrue(app.shows("該当するスポットが見つかりませんでした。"))
        assertEquals(View.GONE, pager().visibility)
    }

    @Test
    fun hiBusRouteWithLiveBuses() {
        // 09:05 Hawaii time: the 08:40 and 09:00 buses run; stop 2 is reached at 09:07, stop 1 at 09:20
        app = AppRun { it.put("clock_start", "2026-12-17T09:05:10-10:00") }
            .onMapTab().run("tap \"Hi-bus\"", "tap \"アラモアナルート\"").until { pager().adapter!!.itemCount == 6 }
        val map = app.map()
        // More points than the six stops the pager holds shows that the line follows a drawn path,
        // not just straight segments between stops.
        assertTrue(map.polylines.single().points.size > 6)
        assertEquals(LatLng(21.2913, -157.8439), map.polylines.single().points.first())

        // Live bus markers use zIndex 2, above the selected spot's 1, so counting that value
        // counts buses only.
        app.run("tap hibus_location_info").until { app.map().markers.count { it.zIndex == 2f } == 2 }
        assertEquals(2, app.map().markers.count { it.zIndex == 2f })
        // The clock starts at 09:05:10. Stop 1 at 09:20 is 14 min 50 s away and stop 2 at 09:07 is
        // 1 min 50 s away; the texts show 14 and 1, so the minutes are cut, not rounded.
        assertTrue(app.shows("約14分で到着予定"))
        assertTrue(app.shows("約1分で到着予定"))

        // A second tap on the same control removes every bus marker again.
        app.run("tap hibus_location_info")
        assertEquals(0, app.map().markers.count { it.zIndex == 2f })
    }

    @Test
    fun timetableThenStopsThenBackOnTheMapAtThatStop() {
        app = AppRun().onMapTab().run("tap \"Hi-bus\"", "tap \"アラモアナルート\"")
            .until { pager().adapter!!.itemCount == 6 }
        // Tapping a stop's card opens its timetable; the node name and the first departure are
        // checked, and waiting for a later time ensures the whole table is in.
        app.run("tap \"2 ヒルトン・ハワイアン・ビレッジ前\"").until { shows("07:27") }
        assertEquals("2 ヒルトン・ハワイアン・ビレッジ前", app.text("node_name"))
        assertEquals("07:07", app.text("time"))

        // Tapping a departure lists that trip's stops with their times.
        app.run("tap \"07:27\"").until { shows("07:36発") }
        assertTrue(app.shows("2 ヒルトン・ハワイアン・ビレッジ前"))

        // Stop 4 is pager index 3 because the pager counts from zero; returning there also raises
        // that stop's marker to zIndex 1.
        app.run("tap \"4 ロイヤル・ハワイアン・センター\"").until { pager().currentItem == 3 }
        assertEquals(3, pager().currentItem)
        assertEquals(1f, markerAt(21.2783, -157.829).zIndex)
    }
}
