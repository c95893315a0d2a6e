/*
 * Handles a delete-ticket response. Tickets whose status maps to FAILED are saved through the
 * repository, the response's error list is passed to onSuccess, and then Unit is emitted to the
 * wrapped collector.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.model.entity.DeleteResult
import jp.torravo.jtbhawaiiapp.model.entity.DeleteTicketErrorItem
import jp.torravo.jtbhawaiiapp.ui.home.tickets.TicketDeleteStatus

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteResultCollector(
    private val useCase: UserDataUseCase,
    private val onSuccess: (List<DeleteTicketErrorItem>?) -> Unit,
    private val flowCollector: FlowCollector<Unit>
) : FlowCollector<DeleteResult?> {
    override suspend fun emit(value: DeleteResult?) {
        // 削除に失敗したチケットを保存
        val deleteFailed = value?.result?.filter {
            when (TicketDeleteStatus.from(it.status)) {
                TicketDeleteStatus.FAILED -> true
                else -> false
            }
        }
        if (!deleteFailed.isNullOrEmpty()) {
            useCase.repository.saveDeleteFailedTickets(deleteFailed)
        }
        // This runs even when value is null or no ticket failed, so onSuccess may get null and the
        // downstream collector is always signalled.
        onSuccess(value?.errorList)
        flowCollector.emit(Unit)
    }
}
