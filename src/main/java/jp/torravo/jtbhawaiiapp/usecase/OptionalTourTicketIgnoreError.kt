/*
 * An error callback that accepts an ErrorMessage and discards it.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.base.ErrorMessage

object OptionalTourTicketIgnoreError : (ErrorMessage) -> Unit {
    override fun invoke(error: ErrorMessage) {}
}
