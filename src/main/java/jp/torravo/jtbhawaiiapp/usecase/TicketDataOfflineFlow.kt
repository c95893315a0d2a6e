/*
 * Builds a cold flow that emits the result's TicketInfo once, or completes empty when it is null.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult

import kotlinx.coroutines.flow.flow

internal fun ticketDataOfflineFlow(result: UserOwnedResult) = flow {
    val ticketInfo = result.ticketInfo ?: return@flow
    emit(ticketInfo)
}
