/*
 * Builds a cold flow that emits the ticket's nested mcInfo lists wrapped in Single once, or
 * nothing if ticketInfo or mcInfo is null.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult

import kotlinx.coroutines.flow.flow

internal fun mealCouponFlow(result: UserOwnedResult) = flow {
    val ticketInfo = result.ticketInfo ?: return@flow
    val mcInfo = ticketInfo.mcInfo ?: return@flow
    emit(Single(mcInfo))
}
