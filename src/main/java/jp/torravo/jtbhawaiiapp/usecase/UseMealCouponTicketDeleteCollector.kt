/*
 * Handles a delete result. Items whose status maps to TicketDeleteStatus.FAILED are saved through
 * the repository before onSuccess gets the errorList and Unit is emitted to the wrapping
 * collector.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.model.entity.DeleteResult
import jp.torravo.jtbhawaiiapp.model.entity.DeleteTicketErrorItem
import jp.torravo.jtbhawaiiapp.ui.home.tickets.TicketDeleteStatus

import kotlinx.coroutines.flow.FlowCollector

// Stores the tickets whose deletion failed, then reports success and completes the outer flow.
internal class UseMealCouponTicketDeleteCollector(
  private val useCase: UserDataUseCase,
  private val onSuccess: (List<DeleteTicketErrorItem>?) -> Unit,
  private val collector: FlowCollector<Unit>
  ) : FlowCollector<DeleteResult?> {
  /**
   * A null result saves nothing, passes null to onSuccess and still emits Unit.
   */
  override suspend fun emit(it: DeleteResult?) {
    it?.result?.filter { item -> TicketDeleteStatus.from(item.status) == TicketDeleteStatus.FAILED }
      ?.let {
        if (it.isNotEmpty()) {
          useCase.repository.saveDeleteFailedTickets(it)
        }
      }
    onSuccess(it?.errorList)
    // Unit is emitted even when some deletions failed.
    collector.emit(Unit)
  }
}
