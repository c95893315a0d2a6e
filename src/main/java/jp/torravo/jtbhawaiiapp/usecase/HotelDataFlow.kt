/*
 * Builds a cold flow that emits the result's hotel list once, or completes empty when it is null.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult

import kotlinx.coroutines.flow.flow

internal fun hotelDataFlow(result: UserOwnedResult) = flow {
    val hotelInfo = result.hotelInfo ?: return@flow
    emit(hotelInfo)
}
