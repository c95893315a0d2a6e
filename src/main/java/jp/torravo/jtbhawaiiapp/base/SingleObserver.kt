/*
 * Observer that unwraps each Single and runs the callback only for content not yet handled; null
 * content never reaches the callback.
 */
package jp.torravo.jtbhawaiiapp.base

import androidx.lifecycle.Observer

class SingleObserver<T>(
        private val onEventUnhandledContent: (T) -> Unit
) : Observer<Single<out T>> {

    override fun onChanged(value: Single<out T>) {
        value.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
