/*
 * Marks the host's and children's tickets as used in each incoming TicketInfo, saves it locally,
 * then asks the server to delete those tickets. Online, failed deletions from the server's answer
 * are stored and onSuccess gets the error list. If the request throws, every ticket in the request
 * is stored as failed and onError is called. Offline, every ticket is stored as failed and
 * onSuccess(null) is called. Each path ends by emitting Unit to the downstream collector.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.model.dto.TicketUser
import jp.torravo.jtbhawaiiapp.model.entity.DeleteTicketErrorItem
import jp.torravo.jtbhawaiiapp.model.entity.TicketInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketResult
import jp.torravo.jtbhawaiiapp.ui.home.tickets.TicketDeleteStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class TicketInfoCollector(
    private val useCase: UserDataUseCase,
    private val host: TicketUser?,
    private val children: List<TicketUser>?,
    private val onSuccess: (errorList: List<DeleteTicketErrorItem>?) -> Unit,
    private val collector: FlowCollector<Unit>,
    private val onError: (ErrorMessage) -> Unit
) : FlowCollector<TicketInfo> {
    override suspend fun emit(value: TicketInfo) {

        val newTicketInfo = value.copy(
            opTourInfo = value.opTourInfo?.map { list ->
                list.map { item ->
                    val isUsed = if ((item.ticketNo == host?.ticketNo)) true else item.usedFlg
                    item.copy(
                        usedFlg = isUsed,
                        detail = item.detail?.let { detail ->
                            detail.copy(summary = detail.summary?.let { summary ->
                                summary.copy(
                                    childInfo = summary.childInfo?.map { childInfo ->
                                        if (children?.map { it.ticketNo }
                                                ?.contains(childInfo.ticketNo) == true
                                        ) {
                                            childInfo.copy(usedFlg = true)
                                        } else {
                                            childInfo
                                        }
                                    })
                            })
                        }
                    )
                }
            })

        // The used flags are saved before any network call, so the local copy shows them even if
        // deletion then fails.
        useCase.repository.saveTicketData(newTicketInfo)

        if (useCase.connectionChecker.isOnline()) {
            // Tracks whether an exception came from the downstream collector, so it is rethrown
            // rather than treated as a failed request.
            var emitting = false
            try {
                val deleteTicket = useCase.makeDeleteTickets(host, children)
                // Results arrive through collect; an error answer fails the request
                // (DeleteTicketOnFailure), so the tickets are queued below.
                useCase.repository.deleteTicket(deleteTicket, {}, DeleteTicketOnFailure)
                    .collect { deleteTicket ->
                        val failed =
                            deleteTicket?.result?.filter { TicketDeleteStatus.from(it.status) == TicketDeleteStatus.FAILED }
                        // Only results whose status maps to FAILED are stored; an empty or null
                        // result list stores nothing.
                        if (!failed.isNullOrEmpty()) {
                            useCase.repository.saveDeleteFailedTickets(failed)
                        }
                        onSuccess(deleteTicket?.errorList)
                        emitting = true
                        collector.emit(Unit)
                        emitting = false
                    }

            } catch (e: Exception) {
                // Exceptions from the downstream emit and cancellations pass through untouched.
                if (emitting || e is CancellationException) throw e
                // Any other exception records the whole request as failed, with null status and message.
                val userData = useCase.loadUserData()
                val deleteTicketRequest = useCase.makeDeleteTickets(host, children)
                deleteTicketRequest.tickets?.let {
                    // One TicketResult is built per request ticket, with the tour number from the
                    // user data.
                    val failed = it.map { ticket ->
                        TicketResult(
                            userData?.tourNo,
                            ticket.userName,
                            ticket.pNo,
                            ticket.bkgSeqNo,
                            ticket.ticketNo,
                            ticket.ticketUsedTime,
                            status = null,
                            message = null
                        )
                    }
                    useCase.repository.saveDeleteFailedTickets(failed)
                }
                onError(ErrorMessage(R.string.error_api))
                collector.emit(Unit)
            }
        } else {
            // Offline takes the same storing path as a failed request, but reports success with no
            // error list.
            val userData = useCase.loadUserData()
            val deleteTicketRequest = useCase.makeDeleteTickets(host, children)
            deleteTicketRequest.tickets?.let {
                val failed = it.map { ticket ->
                    TicketResult(
                        userData?.tourNo,
                        ticket.userName,
                        ticket.pNo,
                        ticket.bkgSeqNo,
                        ticket.ticketNo,
                        ticket.ticketUsedTime,
                        status = null,
                        message = null
                    )
                }

                useCase.repository.saveDeleteFailedTickets(failed)
            }
            onSuccess(null)
            collector.emit(Unit)
        }
    }
}
