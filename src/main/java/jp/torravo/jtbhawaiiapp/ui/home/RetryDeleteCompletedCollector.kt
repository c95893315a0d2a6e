/*
 * Once a retried delete completes, reloads the user-owned data and then signals the view to start
 * the PDF download.
 */
package jp.torravo.jtbhawaiiapp.ui.home

import jp.torravo.jtbhawaiiapp.base.Single

import kotlinx.coroutines.flow.FlowCollector

internal class RetryDeleteCompletedCollector(private val viewModel: TopHomeViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.loadUserOwnedData()
        viewModel._startPDFDownloadLiveData.setValue(Single<Unit>(Unit))
    }
}
