/*
 * Singleton matching the (ErrorMessage) -> Unit callback shape, with no side effects.
 */
package jp.torravo.jtbhawaiiapp.ui.home

import jp.torravo.jtbhawaiiapp.base.ErrorMessage

internal object TokenFailedErrorIgnorer : (ErrorMessage) -> Unit {
    override fun invoke(error: ErrorMessage) {
        // The error is ignored
    }
}
