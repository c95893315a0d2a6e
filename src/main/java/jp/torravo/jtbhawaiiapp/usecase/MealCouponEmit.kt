/*
 * Forwards the meal coupon lists of a UserOwnedResult, wrapped in Single, into the calling
 * collector; the upstream flow runs on Dispatchers.IO, and emission stays in the caller's context.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.entity.McInfo
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal suspend fun FlowCollector<Single<List<List<McInfo>>>>.emitMealCoupon(result: UserOwnedResult) {
    emitAll(mealCouponFlow(result).flowOn(Dispatchers.IO))
}
