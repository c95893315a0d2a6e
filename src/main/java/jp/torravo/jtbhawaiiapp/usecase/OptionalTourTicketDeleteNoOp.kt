/*
 * A callback with no arguments that does nothing when invoked.
 */
package jp.torravo.jtbhawaiiapp.usecase

object OptionalTourTicketDeleteNoOp : () -> Unit {
    override fun invoke() {}
}
