/*
 * A () -> Unit that does nothing when invoked.
 */
package jp.torravo.jtbhawaiiapp.usecase

object UseTaxiNoOp : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
