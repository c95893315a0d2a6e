/*
 * Opens route search from the beach spot on the map tab and reads the shown route from inside
 * ViewPager2. The points helper first takes the current page's item view, then finds its
 * route_list and the point_name texts in it. The first test checks the defaults and the four tab
 * names. It then picks a departure and an address as arrival, sets an arrive-by time for the next
 * day, and compares the route's ends on two tabs. The second test swaps the ends. The third opens
 * the first walk leg's section map and checks its polyline and a marker at bus stop 4. The default
 * time zone is switched to Hawaii before each test and restored after.
 */
package jp.torravo.jtbhawaiiapp.map

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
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

/** Route search from a spot (pickers, time, swap) with its four tabs, and a leg's section map. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RouteSearchTest {
    private lateinit var app: AppRun
    private lateinit var zone: TimeZone

    @Before
    fun hawaii() {
        // hawaiiTime returns the zone in force before the switch, which stop puts back.
        zone = AppRun.hawaiiTime()
    }

    @After
    fun stop() {
        app.stop()
        // The default zone is restored after the app is stopped, so the zone change does not carry
        // into other tests.
        TimeZone.setDefault(zone)
    }

    /** The point names of the shown tab's route, first to last. */
    private fun points(): List<String> {
        // ViewPager2's first child is its internal RecyclerView, whose view holder at currentItem
        // gives the visible page.
        val pager = app.view("pager") as ViewPager2
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        // The ids come from views found through app.view, and the search runs only inside this
        // page, so route_list and point_name are read from the page that is shown.
        val list = page.findViewById<RecyclerView>(app.view("route_list").id)!!
        // Rows without a point_name view are dropped by mapNotNull, so only point names remain, in
        // list order.
        return (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(app.view("point_name").id)?.text?.toString()
        }
    }

    /**
     * The wait needs RouteSearchFragment on top with all four tabs built, so the tab reads in the
     * tests find every tab.
     */
    private fun goToBeach(app: AppRun) = app.run("tap \"観光\"").until { shows("ワイキキビーチ") }
        .run("tap \"ワイキキビーチ\"").until { page() == "SpotDetailFragment" }
        .run("tap goto_button").until { page() == "RouteSearchFragment" && (view("tab") as TabLayout).tabCount == 4 }

    @Test
    fun fromASpotToAnAddressAtAChosenTime() {
        app = goToBeach(AppRun().onMapTab())
        // Before any choice, the departure holds the placeholder current-location text and the
        // arrival is the spot.
        assertEquals("ワイキキ（仮の現在地）", app.text("departure_text"))
        // Each tab's label is read from the route_name view inside its custom view.
        assertEquals(listOf("Hi-bus", "おすすめ", "徒歩", "車"),
            (0 until 4).map { (app.view("tab") as TabLayout).getTabAt(it)!!.customView!!.findViewById<TextView>(app.view("route_name").id)!!.text.toString() })
        // On the default tab the route ends at the chosen spot.
        assertEquals("ワイキキビーチ", points().last())

        // departure: the beach, picked in the free-word search; arrival: an address found there
        app.run("tap departure_input", "type search_src_text ワイキキビーチ", "enter search_src_text")
            .until { (view("spot_list") as RecyclerView).adapter!!.itemCount == 1 }
            .run("tap goto_button").until { page() == "RouteSearchFragment" }
        // Choosing the address option in the search results lists matching addresses, and
        // goto_button takes the shown one as the arrival.
        app.run("tap arrival_input", "type search_src_text カラカウア", "enter search_src_text")
            .until { (view("spot_list") as RecyclerView).adapter!!.itemCount > 0 }
            .run("idle 300", "tap \"住所\"").until { shows("カラカウア通り 2250") }
            .run("tap goto_button").until { page() == "RouteSearchFragment" }
        assertEquals("ワイキキビーチ", app.text("departure_text"))
        assertEquals("カラカウア通り 2250", app.text("arrival_text"))

        // arrive by tomorrow at the same time
        app.run("tap search_time_area", "tap \"到着\"", "tap next_date", "dialog OK")
        // After choosing arrival and the next date, the time text ends with the arrival marker.
        assertTrue(app.text("search_time_text").endsWith(" - 到着"))
        // The search is finished when the shown route ends at the new arrival point.
        app.run("tap search_button").until { points().lastOrNull() == "カラカウア通り 2250" }
        assertEquals(listOf("ワイキキビーチ", "カラカウア通り 2250"), listOf(points().first(), points().last()))
        // The walk tab's route has only the two end points.
        app.run("tap \"徒歩\"").until { points().size == 2 }
        assertEquals(listOf("ワイキキビーチ", "カラカウア通り 2250"), points())
    }

    @Test
    fun swapTurnsTheRouteAround() {
        app = goToBeach(AppRun().onMapTab())
        // The swap exchanges the departure and arrival texts before any search.
        app.run("tap exchange_button")
        assertEquals("ワイキキビーチ", app.text("departure_text"))
        assertEquals("ワイキキ（仮の現在地）", app.text("arrival_text"))
        // After the search the swapped route starts at the beach, and the assertion below checks
        // that it ends at the placeholder location.
        app.run("tap search_button").until { points().firstOrNull() == "ワイキキビーチ" }
        assertEquals("ワイキキ（仮の現在地）", points().last())
    }

    @Test
    fun aWalkLegOpensItsSectionMap() {
        // the Hi-bus plan starts with a walk to stop 4
        app = goToBeach(AppRun().onMapTab())
        // Tapping map on the default tab opens the section map of the first leg, which shows its
        // start and goal points.
        app.run("tap map").until { view("start_point").isShown }
        assertEquals("ワイキキ（仮の現在地）", app.text("start_point"))
        assertEquals("4 ロイヤル・ハワイアン・センター", app.text("goal_point"))
        // These are the coordinates the polyline and the marker must end at.
        val stop4 = LatLng(21.2783, -157.829)
        app.until { map().polylines.isNotEmpty() }
        // The map holds a single polyline, and its last point is the stop.
        assertEquals(stop4, app.map().polylines.single().points.last())
        assertTrue(app.map().markers.any { it.position == stop4 })
    }
}
