package jp.torravo.jtbhawaiiapp.phone

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneId
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.R
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** Data edits and host lines shared by the phone tests. */
object PhoneRuns {
    private val HAWAII = ZoneId.of("Pacific/Honolulu")

    /** Log in as the rich user, through the tutorial, to the home tab. */
    val HOME = AppRun.LOGIN + arrayOf("tap to_right", "tap to_right", "tap to_right", "tap to_right",
        "tap to_right", "tap next_button", "idle 2000")

    /** On the home tab, the toolbar's call action opens the phone screen with the desk's contacts. */
    val TOOLBAR_CALL = arrayOf("menu action_call", "idle 2000")

    /** The menu tab's desk entry opens the phone screen with the desk's contacts. */
    val PHONE_TOP = arrayOf("tap fifth_fragment", "idle 500", "tap \"デスクに電話\"", "idle 2000")

    /** The rich user travels today (Hawaii date) and every contact is open all day (24:00 rolls to midnight). */
    fun travellingToday(data: JSONObject) {
        val today = LocalDate.now(HAWAII)
        val user = data.getJSONArray("users").getJSONObject(0)
        user.getJSONObject("user").put("departure_date", today.minusDays(1).toString())
        user.getJSONObject("owned").getJSONObject("olioli_info").put("departure_date", today.plusDays(1).toString())
        for (i in 0 until data.getJSONArray("contacts").length()) {
            data.getJSONArray("contacts").getJSONObject(i).put("start_time", "00:00").put("end_time", "24:00")
                .put("is_enabled_outside_hours", true)
        }
    }

    /** Sets desk_state (free, busy, declining, away) of the desk peers of the data's first contact, in order. */
    fun firstContactDesks(data: JSONObject, vararg states: String) {
        val peers = data.getJSONArray("contacts").getJSONObject(0).getJSONArray("peer_list")
        states.forEachIndexed { i, state -> peers.getJSONObject(i).put("desk_state", state) }
    }

    /** The drawable resource of the toolbar's call action (the home tab's icon). */
    fun AppRun.callIcon(): Int = shadowOf((driver.top() as FragmentActivity).findViewById<Toolbar>(R.id.toolbar)!!
        .menu.findItem(R.id.action_call).icon).createdFromResId

    /** The backend stand-in's call logs, oldest first. */
    fun AppRun.callLogs(): List<JsonObject> = backend.callLogs().toSortedMap().values.toList()
}
