/*
 * Posts false to the loading indicator when the refresh-finished callback runs.
 */
package jp.torravo.jtbhawaiiapp.ui.home

import jp.torravo.jtbhawaiiapp.base.Single

internal class ReFleshFinishedAction(private val viewModel: TopHomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._loadingLiveData.postValue(Single<Boolean>(false))
    }
}
