/*
 * On a successful retry-delete, clears the loading indicator and posts the refresh-succeeded
 * string resource for a toast.
 */
package jp.torravo.jtbhawaiiapp.ui.home

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.Single

internal class RetryDeleteSucceededAction(private val viewModel: TopHomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._loadingLiveData.postValue(Single<Boolean>(false))
        viewModel._showToastLiveData.postValue(Single<Int>(R.string.home_succeed_re_fresh))
    }
}
