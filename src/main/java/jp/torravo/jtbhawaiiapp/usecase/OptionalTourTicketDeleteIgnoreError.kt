/*
 * A callback taking a code and an ErrorMessage that discards both.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.base.ErrorMessage

object OptionalTourTicketDeleteIgnoreError : (Int, ErrorMessage) -> Unit {
    override fun invoke(code: Int, error: ErrorMessage) {}
}
