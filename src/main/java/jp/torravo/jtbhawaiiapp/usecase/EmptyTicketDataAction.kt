/*
 * Supplies a shared no-op callback; invoking it does nothing.
 */
package jp.torravo.jtbhawaiiapp.usecase

internal object EmptyTicketDataAction : () -> Unit {
    override fun invoke() = Unit
}
