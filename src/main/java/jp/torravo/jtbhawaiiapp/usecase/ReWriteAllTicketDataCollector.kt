/*
 * Rewrites each TicketInfo sent into this collector so that tickets listed in successList are
 * flagged as used, then saves it through useCase.repository. The same rule is applied to the
 * nested mcInfo and opTourInfo lists, the flat transferBusInfo list and the single taxiInfo,
 * covering each ticket and its detail.summary.childInfo entries. A flag is only ever set to true,
 * and an unmatched ticket keeps whatever usedFlg it had.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.model.entity.TicketInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketResult

import kotlinx.coroutines.flow.FlowCollector

// Marks every ticket (and child ticket) whose number is in successList as used, then saves the ticket data.
internal class ReWriteAllTicketDataCollector(
  private val useCase: UserDataUseCase,
  private val successList: List<TicketResult>,
) : FlowCollector<TicketInfo> {
  override suspend fun emit(value: TicketInfo) {
    // Built on every emit. If successList holds numbers A and B, a ticket numbered A becomes used,
    // while one numbered C keeps its old flag.
    val ticketNoList = successList.map { it.ticketNo }
    // An outer list of sublists. Null sublists and null tickets pass through here and are only
    // dropped when newTicket is built.
    val mcInfo =
      value.mcInfo?.map { subList -> subList?.map { mcInfo ->
          mcInfo?.copy(
            usedFlg =
            if (ticketNoList.contains(mcInfo?.ticketNo)) true else mcInfo?.usedFlg,
            detail = mcInfo?.detail?.copy(
              summary =
              mcInfo?.detail?.summary?.copy(
                childInfo =
                mcInfo?.detail?.summary?.childInfo?.map { c ->
                  if (ticketNoList.contains(c?.ticketNo)) {
                    // Children are matched on their own number, so a listed child is marked even
                    // when its parent is not.
                    c?.copy(usedFlg = true)
                  } else {
                    c
                  }
                }
              )
            )
          )
        } }
    val opTourInfo =
      value.opTourInfo?.map { subList -> subList?.map { ticket ->
          ticket?.copy(
            usedFlg =
            if (ticketNoList.contains(ticket?.ticketNo)) true else ticket?.usedFlg,
            detail = ticket?.detail?.copy(
              summary =
              ticket?.detail?.summary?.copy(
                childInfo =
                ticket?.detail?.summary?.childInfo?.map { c ->
                  if (ticketNoList.contains(c?.ticketNo)) {
                    c?.copy(usedFlg = true)
                  } else {
                    c
                  }
                }
              )
            )
          )
        } }
    val transferBusInfo =
      value.transferBusInfo?.map { ticket ->
        ticket?.copy(
          usedFlg =
          if (ticketNoList.contains(ticket?.ticketNo)) true else ticket?.usedFlg,
          detail = ticket?.detail?.copy(
            summary =
            ticket?.detail?.summary?.copy(
              childInfo =
              ticket?.detail?.summary?.childInfo?.map { c ->
                if (ticketNoList.contains(c?.ticketNo)) {
                  c?.copy(usedFlg = true)
                } else {
                  c
                }
              }
            )
          )
        )
      }

    // Wraps the single nullable taxiInfo in a one-element list so the same mapping applies.
    // first() unwraps it, giving null when taxiInfo was null.
    val taxiInfo =
      listOf(value.taxiInfo)?.map { ticket ->
        ticket?.copy(
          usedFlg =
          if (ticketNoList.contains(ticket?.ticketNo)) true else ticket?.usedFlg,
          detail = ticket?.detail?.copy(
            summary =
            ticket?.detail?.summary?.copy(
              childInfo =
              ticket?.detail?.summary?.childInfo?.map { c ->
                if (ticketNoList.contains(c?.ticketNo)) {
                  c?.copy(usedFlg = true)
                } else {
                  c
                }
              }
            )
          )
        )
      }

    // Null sublists become empty lists and null tickets are removed, but null childInfo entries
    // are kept.
    val newTicket =
      value.copy(
        transferBusInfo = transferBusInfo?.filterNotNull(),
        taxiInfo = taxiInfo?.first() ?: null,
        opTourInfo = opTourInfo?.map { it.orEmpty().filterNotNull() },
        mcInfo = mcInfo?.map { it.orEmpty().filterNotNull() }
      )
    useCase.repository.saveTicketData(newTicket)
  }
}
