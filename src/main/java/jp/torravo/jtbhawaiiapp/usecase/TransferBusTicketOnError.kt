/*
 * A shared callback object that receives an ErrorMessage, ignores it, and returns.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.base.ErrorMessage

object TransferBusTicketOnError : (ErrorMessage) -> Unit {
    override fun invoke(p1: ErrorMessage) {}
}
