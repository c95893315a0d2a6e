/*
 * Forwards the hotel list of a UserOwnedResult into the calling flow collector, running the
 * upstream read on Dispatchers.IO while the caller's own context stays unchanged.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.model.entity.HotelInfo
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal suspend fun FlowCollector<List<HotelInfo>>.emitHotelData(result: UserOwnedResult) {
    emitAll(hotelDataFlow(result).flowOn(Dispatchers.IO))
}
