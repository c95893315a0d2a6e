/*
 * Forwards the TicketInfo of a UserOwnedResult into the calling collector, running the upstream
 * flow on Dispatchers.IO; nothing is emitted when the ticket data is null.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.model.entity.TicketInfo
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal suspend fun FlowCollector<TicketInfo>.emitTicketDataOffline(result: UserOwnedResult) {
    emitAll(ticketDataOfflineFlow(result).flowOn(Dispatchers.IO))
}
