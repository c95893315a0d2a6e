/*
 * Emits the taxi info from taxiInfoFlow into the receiving collector, with that upstream flow
 * running on the IO dispatcher.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.model.entity.TaxiInfo
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal suspend fun FlowCollector<TaxiInfo>.emitTaxiInfo(result: UserOwnedResult) {
    emitAll(taxiInfoFlow(result).flowOn(Dispatchers.IO))
}
