package jp.torravo.jtbhawaiiapp.shell

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesHelper
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService

/** Host lines shared by the shell tests. */
object ShellRuns {
    /** After the login of the first run: through the tutorial into MainActivity. */
    val TO_MAIN = arrayOf("tap to_right", "tap to_right", "tap to_right", "tap to_right", "tap to_right",
        "tap next_button", "idle 500")

    val context: Context get() = ApplicationProvider.getApplicationContext()

    val preferences get() = PreferencesService(PreferencesHelper(context))
}
