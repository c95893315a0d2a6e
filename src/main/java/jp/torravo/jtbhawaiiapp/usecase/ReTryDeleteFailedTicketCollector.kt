/*
 * Handles the answer to a resend of failed ticket deletions: refreshes the stored failure queue,
 * rewrites all ticket data from the returned results, then signals the downstream collector with
 * Unit.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.model.entity.DeleteResult
import jp.torravo.jtbhawaiiapp.ui.home.tickets.TicketDeleteStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ReTryDeleteFailedTicketCollector<T>(
    private val useCase: UserDataUseCase,
    private val collector: FlowCollector<Unit>
) : FlowCollector<DeleteResult?> {
    override suspend fun emit(value: DeleteResult?) {
        // The resent queue is answered: only the entries that FAILED again stay queued.
        if (value?.result != null) useCase.repository.deleteDeleteFailedTickets()
        value?.result?.filter { TicketDeleteStatus.from(it.status) == TicketDeleteStatus.FAILED }
            ?.takeIf { it.isNotEmpty() }?.let { useCase.repository.saveDeleteFailedTickets(it) }
        // Still runs with an empty list when value or result is null, before Unit is emitted.
        useCase.reWriteAllTicketData(value?.result.orEmpty())
        collector.emit(value = Unit)
    }
}
