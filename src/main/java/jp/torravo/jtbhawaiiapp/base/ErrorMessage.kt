/*
 * Resolves an error to text: an Int as a string resource ID, a String as is, anything else as the
 * generic API error.
 */
package jp.torravo.jtbhawaiiapp.base

import android.content.Context
import jp.torravo.jtbhawaiiapp.R

class ErrorMessage(private val errorObj: Any) {
    fun message(context: Context): String = when (errorObj) {
        is Int -> context.getString(errorObj)
        is String -> errorObj
        else -> context.getString(R.string.error_api)
    }
}
