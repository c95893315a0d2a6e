/*
 * Handles a failed retry-delete: runs tokenFailed for the listed codes and clears the loading
 * indicator, but unlike ReFleshErrorHandler posts no error message.
 */
package jp.torravo.jtbhawaiiapp.ui.home

import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single

internal class RetryDeleteErrorHandler(private val viewModel: TopHomeViewModel) : (Int, ErrorMessage) -> Unit {
    override fun invoke(code: Int, error: ErrorMessage) {
        // Codes 601 and 602 trigger token recovery
        if (code == 601 || code == 602) {
            viewModel.tokenFailed()
        }
        viewModel._loadingLiveData.postValue(Single<Boolean>(false))
    }
}
