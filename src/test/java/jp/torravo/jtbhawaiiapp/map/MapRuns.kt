package jp.torravo.jtbhawaiiapp.map

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import jp.torravo.jtbhawaiiapp.AppRun
import org.robolectric.Shadows.shadowOf

/** Host lines and look-ups shared by the map-tab tests. */
object MapRuns {
    /** Log in as the rich user of the shipped data, through the tutorial, then the map tab. */
    fun AppRun.onMapTab(): AppRun = start(*AppRun.LOGIN).until { screen == "TutorialActivity" }
        .run("tap to_right", "tap to_right", "tap to_right", "tap to_right", "tap to_right", "tap next_button")
        .until { screen == "MainActivity" }.run("tap second_fragment").until { view("category_list").isShown }
}

fun AppRun.text(id: String) = (view(id) as TextView).text.toString()

/** The map of the shown page (the resumed SupportMapFragment of the top activity). */
fun AppRun.map(): GoogleMap {
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    val fragment = all((driver.top() as FragmentActivity).supportFragmentManager)
        .filterIsInstance<SupportMapFragment>().last { it.isResumed }
    var map: GoogleMap? = null
    fragment.getMapAsync { map = it }
    shadowOf(Looper.getMainLooper()).idle()
    return map!!
}

/** The top fragment of the map tab's page stack, by class name. */
fun AppRun.page(): String? {
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    return all((driver.top() as FragmentActivity).supportFragmentManager)
        .lastOrNull { it.isResumed && it.id == view("tab_contents").id }?.javaClass?.simpleName
}
