/*
 * Reacts to each Unit emitted by the put-call-info flow by calling reTryDeleteFailedUser on the
 * view model.
 */
package jp.torravo.jtbhawaiiapp.ui.home

import kotlinx.coroutines.flow.FlowCollector

internal class PutCallInfoCollector(private val viewModel: TopHomeViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.reTryDeleteFailedUser()
    }
}
