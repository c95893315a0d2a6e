package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.base.ErrorMessage

/**
 * The failure callback of the ticket-use requests: an error answer (errors in the body) fails the
 * request, so the caller queues its tickets for the retry and reports the error.
 */
object DeleteTicketOnFailure : (Int, ErrorMessage) -> Unit {
    override fun invoke(p1: Int, p2: ErrorMessage) {
        throw IllegalStateException("ticket/delete answered error $p1")
    }
}
