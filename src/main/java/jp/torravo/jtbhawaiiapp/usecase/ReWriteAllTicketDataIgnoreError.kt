/*
 * Error handler that ignores the ErrorMessage it receives and does nothing.
 */
package jp.torravo.jtbhawaiiapp.usecase

import jp.torravo.jtbhawaiiapp.base.ErrorMessage

internal object ReWriteAllTicketDataIgnoreError : (ErrorMessage) -> Unit {
  override fun invoke(error: ErrorMessage) {}
}
