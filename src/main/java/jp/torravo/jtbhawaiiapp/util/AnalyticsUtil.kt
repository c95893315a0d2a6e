/*
 * Logs a Firebase Analytics event whose name, and optional single parameter key, are string
 * resource ids resolved through the context; a null context sends nothing.
 */
package jp.torravo.jtbhawaiiapp.util

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsUtil {
    fun sendFAEvent(context: Context?, event: Int, key: Int? = null, value: String? = null) {
        context?.let {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            // Without a key the event is logged with an empty bundle.
            key?.let {
                bundle.putString(
                    context.getString(it),
                    value
                )
            }
            firebaseAnalytics.logEvent(context.getString(event), bundle)
        }
    }
}
