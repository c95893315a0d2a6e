/*
 * Records that meal coupon tickets were used: the host's ticket and matching child entries are
 * marked used and saved locally, then the server is asked to delete them. Online, the delete
 * outcome goes to UseMealCouponTicketDeleteCollector, which gets onSuccess and a wrapper around
 * collector. If the request fails before that wrapper is reached, the tickets are queued as
 * delete-failed and onError is called. Offline, they are queued the same way and onSuccess(null)
 * is called. In both of these fallback paths the callback runs before collector receives its Unit.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.model.dto.TicketUser
import jp.torravo.jtbhawaiiapp.model.entity.DeleteTicketErrorItem
import jp.torravo.jtbhawaiiapp.model.entity.TicketInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * host and children decide which tickets are marked and deleted; a null children list marks no
 * child entries.
 */
class MealCouponTicketCollector(
    private val userDataUseCase: UserDataUseCase,
    private val host: TicketUser?,
    private val children: List<TicketUser>?,
    private val onSuccess: (error: List<DeleteTicketErrorItem>?) -> Unit,
    private val collector: FlowCollector<Unit>,
    private val onError: (error: ErrorMessage) -> Unit
) : FlowCollector<TicketInfo> {

    override suspend fun emit(value: TicketInfo) {
        // Mark the host's and the children's tickets as used before saving locally
        val mcInfo = value.mcInfo?.map { tickets ->
            tickets.map {
                it.copy(
                    usedFlg = if (it.ticketNo == host?.ticketNo) true else it.usedFlg,
                    detail = it.detail?.copy(
                        summary = it.detail?.summary?.copy(
                            childInfo = it.detail?.summary?.childInfo?.map { child ->
                                if (children?.map { x -> x.ticketNo }?.contains(child.ticketNo) == true) {
                                    child.copy(usedFlg = true)
                                } else {
                                    child
                                }
                            }
                        )
                    )
                )
            }
        }

        val newValue = value.copy(
            mcInfo = mcInfo
        )

        // Saved before any network call, so the used state is stored even when the delete request
        // fails or the device is offline.
        userDataUseCase.repository.saveTicketData(newValue)

        if (userDataUseCase.connectionChecker.isOnline()) {
            // Set once the delete collector forwards downstream, which tells downstream failures
            // apart from request failures.
            var downstreamReached = false
            try {
                // The delete collector handles the outcome; an error answer fails the request
                // (DeleteTicketOnFailure), so the tickets are queued below.
                userDataUseCase.repository.deleteTicket(
                    userDataUseCase.makeDeleteTickets(host, children),
                    {},
                    DeleteTicketOnFailure
                ).collect(UseMealCouponTicketDeleteCollector(userDataUseCase, onSuccess, object : FlowCollector<Unit> {
                    override suspend fun emit(value: Unit) {
                        downstreamReached = true
                        collector.emit(value)
                    }
                }))
            } catch (e: Exception) {
                // Cancellation, and errors raised after downstream was reached, propagate
                // unchanged, so they are neither queued for retry nor followed by a second emit to
                // collector.
                if (e is CancellationException || downstreamReached) throw e
                // Keep the tickets so the deletion can be retried later
                val userData = userDataUseCase.loadUserData()
                // If makeDeleteTickets yields null tickets, nothing is queued, but onError and the
                // emit below still run.
                userDataUseCase.makeDeleteTickets(host, children).tickets?.map {
                    TicketResult(
                        userData?.tourNo,
                        it.userName,
                        it.pNo,
                        it.bkgSeqNo,
                        it.ticketNo,
                        it.ticketUsedTime,
                        null,
                        null
                    )
                }?.let {
                    userDataUseCase.repository.saveDeleteFailedTickets(it)
                }

                onError(ErrorMessage(R.string.error_api))

                collector.emit(Unit)
            }

        } else {
            // Offline: keep the tickets so the deletion can be sent later
            val userData = userDataUseCase.loadUserData()
            userDataUseCase.makeDeleteTickets(host, children).tickets?.map {
                TicketResult(
                    userData?.tourNo,
                    it.userName,
                    it.pNo,
                    it.bkgSeqNo,
                    it.ticketNo,
                    it.ticketUsedTime,
                    null,
                    null
                )
            }?.let {
                userDataUseCase.repository.saveDeleteFailedTickets(it)
            }

            // Queuing counts as success here, with no per-ticket errors to report.
            onSuccess(null)

            collector.emit(Unit)
        }
    }
}
