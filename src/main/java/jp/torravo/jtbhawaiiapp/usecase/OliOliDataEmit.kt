/*
 * Forwards the OliOliInfo of a UserOwnedResult into the calling collector, producing it on
 * Dispatchers.IO; if the value is null, the collector receives nothing.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal suspend fun FlowCollector<OliOliInfo>.emitOliOliData(result: UserOwnedResult) {
    emitAll(oliOliDataFlow(result).flowOn(Dispatchers.IO))
}
