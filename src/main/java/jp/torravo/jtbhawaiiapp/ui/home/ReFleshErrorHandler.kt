/*
 * Handles a failed refresh: posts the error for display, runs tokenFailed for the listed codes,
 * and clears the loading indicator last, whatever the code.
 */
package jp.torravo.jtbhawaiiapp.ui.home

import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single

internal class ReFleshErrorHandler(private val viewModel: TopHomeViewModel) : (Int, ErrorMessage) -> Unit {
    override fun invoke(code: Int, error: ErrorMessage) {
        viewModel._showErrorLiveData.postValue(Single<ErrorMessage>(error))
        // Codes 601 and 602 trigger token recovery
        if (code == 601 || code == 602) {
            viewModel.tokenFailed()
        }
        viewModel._loadingLiveData.postValue(Single<Boolean>(false))
    }
}
