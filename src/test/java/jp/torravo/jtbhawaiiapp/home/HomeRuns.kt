package jp.torravo.jtbhawaiiapp.home

import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.host.ShadowFormPostingWebView
import org.json.JSONObject
import org.robolectric.shadow.api.Shadow

/** Host lines and look-ups shared by the home-tab tests. */
object HomeRuns {
    private val TUTORIAL = arrayOf("tap to_right", "tap to_right", "tap to_right", "tap to_right", "tap to_right",
        "tap next_button", "idle 1500")

    /** The rich user of the shipped data (YAMADA TARO, HNL7Q2) logged in, through the tutorial, on the home tab. */
    val HOME = AppRun.LOGIN + TUTORIAL

    /** Another user of the shipped data logged in, through the tutorial, on the home tab. */
    fun home(receipt: String, last: String, first: String) = arrayOf("idle 1500", "type reciept_num_input $receipt",
        "type last_name_input $last", "type first_name_input $first", "tap term_box", "tap login_button", "idle 3000") + TUTORIAL

    /** The data's record of the user with that receipt number. */
    fun user(data: JSONObject, receipt: String): JSONObject {
        val users = data.getJSONArray("users")
        return (0 until users.length()).map { users.getJSONObject(it) }.first { it.getString("receipt_num") == receipt }
    }
}

fun AppRun.textOf(id: String) = (view(id) as TextView).text.toString()

/** The page shown in the home tab (the top fragment in its tab_contents), by class name. */
fun AppRun.homePage(): String? {
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    return all((driver.top() as FragmentActivity).supportFragmentManager)
        .lastOrNull { it.isResumed && it.id == view("tab_contents").id }?.javaClass?.simpleName
}

/** The host's record of what the page's WebView was given. */
fun AppRun.webView(): ShadowFormPostingWebView = Shadow.extract(view("web_view") as WebView)

/** What the host prints while running these lines (started intents, toasts). */
fun AppRun.printed(vararg lines: String): String {
    val out = System.out
    val captured = ByteArrayOutputStream()
    System.setOut(PrintStream(captured, true, "UTF-8"))
    try {
        run(*lines)
    } finally {
        System.setOut(out)
    }
    return captured.toString("UTF-8").also { print(it) }
}
