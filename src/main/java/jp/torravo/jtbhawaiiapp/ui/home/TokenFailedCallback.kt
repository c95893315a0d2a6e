/*
 * A no-argument function object whose invocation does nothing.
 */
package jp.torravo.jtbhawaiiapp.ui.home

internal object TokenFailedCallback : () -> Unit {
    override fun invoke() {
        // 処理なし
    }
}
