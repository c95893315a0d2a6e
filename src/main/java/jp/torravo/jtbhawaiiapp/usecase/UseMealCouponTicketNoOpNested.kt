/*
 * Callback without arguments that does nothing when it is invoked.
 */
package jp.torravo.jtbhawaiiapp.usecase

internal object UseMealCouponTicketNoOpNested : () -> Unit {
  override fun invoke() {}
}
