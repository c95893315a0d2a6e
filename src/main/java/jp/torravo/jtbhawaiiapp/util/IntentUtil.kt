package jp.torravo.jtbhawaiiapp.util

import android.content.Intent
import android.net.Uri

object IntentUtil {
    /**
     * Intent that opens the url in an outside browser app, so the page leaves this app.
     */
    fun toWebBrowser(url: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}
