/*
 * Emits the transfer-bus list from transferBusTicketFlow into the receiving collector, running
 * that upstream flow on the IO dispatcher.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.model.entity.TransferInfo
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal suspend fun FlowCollector<List<TransferInfo>>.emitTransferBusTickets(
    result: UserOwnedResult
) {
    emitAll(transferBusTicketFlow(result).flowOn(Dispatchers.IO))
}
