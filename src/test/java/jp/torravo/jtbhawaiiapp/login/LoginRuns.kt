package jp.torravo.jtbhawaiiapp.login

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesHelper
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService

/** Host lines shared by the login-area tests. */
object LoginRuns {
    /** The login form of the rich user in the shipped data, terms ticked, button tapped. */
    val FORM = arrayOf("idle 1500", "type reciept_num_input HNL7Q2", "type last_name_input YAMADA",
        "type first_name_input TARO", "tap term_box", "tap login_button")

    /** Tutorial pages 1 -> 6, then next. */
    val THROUGH_TUTORIAL = arrayOf("tap to_right", "tap to_right", "tap to_right", "tap to_right", "tap to_right",
        "tap next_button")

    /** From home: a device screen lock, the menu's credential switch on, then log out. */
    val CREDENTIAL_ON_AND_LOG_OUT = arrayOf("credential lock", "tap fifth_fragment", "idle 1000",
        "scroll menu_list", "scroll menu_list", "scroll menu_list", "tap action_switch", "tap \"ログアウト\"", "dialog OK", "idle 1500")

    fun prefs() = PreferencesService(PreferencesHelper(ApplicationProvider.getApplicationContext()))
}

/** Lets time pass until the top activity is [screen] (network and downloads run meanwhile). */
fun AppRun.waitFor(screen: String?, ms: Int = 20000): AppRun {
    var t = 0
    while (this.screen != screen && t < ms) {
        run("idle 250")
        t += 250
    }
    return this
}

fun AppRun.text(id: String) = (view(id) as TextView).text.toString()
