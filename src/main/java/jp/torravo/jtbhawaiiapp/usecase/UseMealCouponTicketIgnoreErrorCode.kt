/*
 * Error handler that ignores both the code and the ErrorMessage it receives.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.base.ErrorMessage

internal object UseMealCouponTicketIgnoreErrorCode : (Int, ErrorMessage) -> Unit {
  override fun invoke(code: Int, errorMessage: ErrorMessage) {}
}
