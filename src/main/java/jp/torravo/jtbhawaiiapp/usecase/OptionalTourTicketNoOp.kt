/*
 * A no-argument callback, held as one object, that does nothing.
 */
package jp.torravo.jtbhawaiiapp.usecase

object OptionalTourTicketNoOp : () -> Unit {
    override fun invoke() {}
}
