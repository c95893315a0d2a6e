/*
 * Emits every value of optionalTourFlow into the receiving collector, running that upstream flow's
 * body on the IO dispatcher while the collector keeps the caller's context.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.entity.OpTourInfo
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal suspend fun FlowCollector<Single<List<List<OpTourInfo>>>>.emitOptionalTour(
    result: UserOwnedResult
) {
    emitAll(optionalTourFlow(result).flowOn(Dispatchers.IO))
}
