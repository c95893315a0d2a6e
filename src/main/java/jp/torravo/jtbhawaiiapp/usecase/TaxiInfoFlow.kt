/*
 * Cold flow emitting the result's taxi info once, or nothing when ticket info or taxi info is
 * null.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.model.entity.TaxiInfo
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun taxiInfoFlow(result: UserOwnedResult): Flow<TaxiInfo> = flow {
    result.ticketInfo?.taxiInfo?.let { info ->
        emit(info)
    }
}
