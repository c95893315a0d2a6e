package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.model.entity.DeleteResult
import jp.torravo.jtbhawaiiapp.model.entity.DeleteTicketErrorItem
import jp.torravo.jtbhawaiiapp.ui.home.tickets.TicketDeleteStatus

import kotlinx.coroutines.flow.FlowCollector

/**
 * Save the tickets in DeleteResult#result whose deletion failed to the repository
 * Then emit the unit to the parent collector
 * The onSuccess is notified with DeleteResult#errorList
 */
internal class UseTaxiCollector(
    private val useCase: UserDataUseCase,
    private val onSuccess: (List<DeleteTicketErrorItem>?) -> Unit,
    private val collector: FlowCollector<Unit>
) : FlowCollector<DeleteResult?> {

    override suspend fun emit(value: DeleteResult?) {
        val deleteFailedTickets = value?.result?.filter {
            TicketDeleteStatus.from(it.status) == TicketDeleteStatus.FAILED
        }
        // A null DeleteResult, a null result list or no FAILED tickets skips the save, but
        // onSuccess and the parent emit still run.
        if (!deleteFailedTickets.isNullOrEmpty()) {
            useCase.repository.saveDeleteFailedTickets(deleteFailedTickets)
        }

        // Runs after the save and receives null when value is null.
        onSuccess.invoke(value?.errorList)
        collector.emit(Unit)
    }
}
