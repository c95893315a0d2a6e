/*
 * Cold flow emitting the result's transfer-bus list once, or nothing when ticket info or that list
 * is null; empty lists still emit.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.model.entity.TransferInfo
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun transferBusTicketFlow(
    result: UserOwnedResult
): Flow<List<TransferInfo>> = flow {
    result.ticketInfo?.transferBusInfo?.let { info ->
        emit(info)
    }
}
