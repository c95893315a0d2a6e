/*
 * Builds a cold flow that emits the result's OliOliInfo once, or completes empty when it is null.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult

import kotlinx.coroutines.flow.flow

internal fun oliOliDataFlow(result: UserOwnedResult) = flow {
    val oliOliInfo = result.oliOliInfo ?: return@flow
    emit(oliOliInfo)
}
