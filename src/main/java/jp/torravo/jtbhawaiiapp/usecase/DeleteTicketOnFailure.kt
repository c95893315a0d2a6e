package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.base.ErrorMessage

/**
 * A no-op failure callback that ignores both the Int and the ErrorMessage.
 */
object DeleteTicketOnFailure : (Int, ErrorMessage) -> Unit {
    override fun invoke(p1: Int, p2: ErrorMessage) {
    }
}
