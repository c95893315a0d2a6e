/*
 * A shared no-argument callback object whose empty body makes invoking it change nothing.
 */
package jp.torravo.jtbhawaiiapp.usecase

object TransferBusTicketOnSuccess : () -> Unit {
    override fun invoke() {

    }
}
