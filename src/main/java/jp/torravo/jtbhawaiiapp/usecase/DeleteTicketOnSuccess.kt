/*
 * A shared no-argument callback object whose invocation returns immediately with no effect.
 */
package jp.torravo.jtbhawaiiapp.usecase

object DeleteTicketOnSuccess: () -> Unit {
    override fun invoke() {
        return
    }
}
