package jp.torravo.jtbhawaiiapp

import android.view.View
import backend.BackendServer
import java.io.File
import java.util.TimeZone
import jp.torravo.jtbhawaiiapp.host.Driver
import jp.torravo.jtbhawaiiapp.host.Host
import org.json.JSONObject

/**
 * A run from the start, as the README's host does it: the backend stand-in on a copy of the shipped data
 * (edited by the test), then the launcher activity, driven with the host's commands.
 */
class AppRun(edit: (JSONObject) -> Unit = {}) {
    val backend: BackendServer
    val driver = Driver()

    init {
        val data = JSONObject(File("stubs/backend/data.json").readText()).also(edit)
        val file = File.createTempFile("data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        backend = Host.startBackend(file)
    }

    fun start(vararg lines: String) = apply { driver.start(); run(*lines) }

    fun run(vararg lines: String) = apply { lines.forEach { driver.exec(it) } }

    /** The top activity's class name, or null when none is left. */
    val screen: String? get() = driver.top()?.javaClass?.simpleName

    /** Whether a view showing exactly this text is visible on the top dialog or screen. */
    fun shows(text: String) = runCatching { driver.find("\"$text\"").isShown }.getOrDefault(false)

    fun view(id: String): View = driver.find(id)

    fun stop() = backend.stop()

    /** Lets time pass until [check] holds (work from other threads lands late on a loaded machine). */
    fun until(ms: Int = 20000, check: AppRun.() -> Boolean): AppRun {
        var t = 0
        while (!runCatching { check() }.getOrDefault(false) && t < ms) {
            run("idle 250")
            t += 250
        }
        return this
    }

    companion object {
        /** The traveller's device runs on Hawaii time (the app's in-trip checks ask for it); returns the zone it had. */
        fun hawaiiTime(): TimeZone = TimeZone.getDefault().also { TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Honolulu")) }

        /** Fills the login form of the rich user in the shipped data and logs in. */
        val LOGIN = arrayOf("idle 1500", "type reciept_num_input HNL7Q2", "type last_name_input YAMADA",
            "type first_name_input TARO", "tap term_box", "tap login_button", "idle 3000")
    }
}
