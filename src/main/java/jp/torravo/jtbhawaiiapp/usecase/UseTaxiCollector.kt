/*
 * Marks a taxi ticket as used, stores it locally, then asks the server to delete the used tickets
 * of the host and children, with a local fallback. UseTaxiCollector receives each TicketInfo, sets
 * used flags and saves it before any network call. When online, the delete flow is collected
 * through UseTaxiResultCollector, which stores failed deletions and reports the server's error
 * list. When offline or when the server call throws, the tickets are saved as delete-failed and
 * the outcome goes to onSuccess or onError. Either path ends by emitting Unit to the parent flow.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.model.dto.TicketUser
import jp.torravo.jtbhawaiiapp.model.entity.DeleteResult
import jp.torravo.jtbhawaiiapp.model.entity.DeleteTicketErrorItem
import jp.torravo.jtbhawaiiapp.model.entity.TicketInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketResult
import jp.torravo.jtbhawaiiapp.ui.home.tickets.TicketDeleteStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class UseTaxiCollector(
    private val uduc: UserDataUseCase,
    private val host: TicketUser?,
    private val children: List<TicketUser>?,
    private val onSuccess: (List<DeleteTicketErrorItem>?) -> Unit,
    private val flow: FlowCollector<Unit>,
    private val onError: (ErrorMessage) -> Unit
) : FlowCollector<TicketInfo> {
    override suspend fun emit(value: TicketInfo) {
        // A TicketInfo without taxiInfo is dropped: nothing is saved and nothing is emitted
        // downstream.
        val taxiInfo = value.taxiInfo ?: return
        val newValue = value.copy(
            taxiInfo = listOf(taxiInfo).map { taxiInfo ->
                val isHostTaxi = taxiInfo.ticketNo == host?.ticketNo
                // When children is null, the contains check below yields null, so no child entry
                // is marked used.
                val childrenTaxiNo = children?.map { it.ticketNo }
                taxiInfo.copy(
                    detail = taxiInfo.detail?.copy(
                        summary = taxiInfo.detail?.summary?.copy(
                            childInfo = taxiInfo.detail?.summary?.childInfo?.map { childInfo ->
                                if (childrenTaxiNo?.contains(childInfo.ticketNo) == true) {
                                    childInfo.copy(usedFlg = true)
                                } else {
                                    childInfo
                                }
                            }
                        )
                    ),
                    usedFlg = if (isHostTaxi) true else taxiInfo.usedFlg
                )
            }.first()
        )
        // Saving comes first, so the used flags persist whether the server call later succeeds,
        // fails or is skipped.
        uduc.repository.saveTicketData(newValue)

        // Offline gives false, which skips the server call and leads to onSuccess(null) after the
        // local save.
        val isSuccessRequestApi = if (!uduc.connectionChecker.isOnline()) {
            false
        } else {
            // Set once the server result has been passed downstream, so an exception raised by the
            // parent collector is rethrown rather than treated as a server failure.
            var downstreamReached = false
            try {
                val deleteTickets =
                    uduc.makeDeleteTickets(host, children)
                val flow = uduc.repository.deleteTicket(
                    deleteTickets,
                    DeleteTicketOnSuccess,
                    DeleteTicketOnFailure
                )
                flow.collect(
                    UseTaxiResultCollector(
                        uduc,
                        onSuccess,
                        object : FlowCollector<Unit> {
                            override suspend fun emit(value: Unit) {
                                downstreamReached = true
                                this@UseTaxiCollector.flow.emit(value)
                            }
                        }
                    )
                )
                // A completed collect ends here, so the local fallback below runs only when
                // offline or after a caught server failure.
                return
            } catch (e: Exception) {
                // Cancellation and downstream exceptions propagate; any other exception yields
                // true, which leads to onError.
                if (e is CancellationException || downstreamReached) throw e
                true
            }
        }
        // Keep the used tickets locally when they could not be deleted on the server
        val user = uduc.loadUserData()
        val ticketsUsedRequest =
            uduc.makeDeleteTickets(host, children)
        ticketsUsedRequest.tickets?.let { tickets ->
            val ticketResultList =
                tickets.map { item ->
                    TicketResult(
                        tourNo = user?.tourNo,
                        userName = item.userName,
                        idNo = item.pNo,
                        bkgSeqNo = item.bkgSeqNo,
                        ticketNo = item.ticketNo,
                        ticketUsedTime = item.ticketUsedTime,
                        null,
                        null
                    )
                }
            uduc.repository.saveDeleteFailedTickets(ticketResultList)
        }
        // True only after a caught server failure; the offline case reports success with no error
        // list.
        if (isSuccessRequestApi) {
            onError.invoke(ErrorMessage(R.string.error_api))
        } else {
            onSuccess.invoke(null)
        }
        flow.emit(Unit)
    }
}

/**
 * Save the tickets in DeleteResult#result whose deletion failed to the repository
 * Then emit the unit to the parent collector
 * The onSuccess is notified with DeleteResult#errorList
 */
internal class UseTaxiResultCollector(
    private val useCase: UserDataUseCase,
    private val onSuccess: (List<DeleteTicketErrorItem>?) -> Unit,
    private val collector: FlowCollector<Unit>
) : FlowCollector<DeleteResult?> {

    override suspend fun emit(value: DeleteResult?) {
        // A null value or null result gives null, so nothing is saved; only entries whose status
        // maps to FAILED are kept.
        val deleteFailedTickets = value?.result?.filter {
            TicketDeleteStatus.from(it.status) == TicketDeleteStatus.FAILED
        }
        if (!deleteFailedTickets.isNullOrEmpty()) {
            useCase.repository.saveDeleteFailedTickets(deleteFailedTickets)
        }

        // onSuccess is still called when value is null, and then receives null.
        onSuccess.invoke(value?.errorList)
        collector.emit(Unit)
    }
}
