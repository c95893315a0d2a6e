/*
 * Builds a cold flow emitting the result's optional-tour lists once, wrapped in Single; when
 * ticket info or tour list is null it completes empty.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.entity.OpTourInfo
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun optionalTourFlow(
    result: UserOwnedResult
): Flow<Single<List<List<OpTourInfo>>>> = flow {
    result.ticketInfo?.opTourInfo?.let { info ->
        emit(Single(info))
    }
}
