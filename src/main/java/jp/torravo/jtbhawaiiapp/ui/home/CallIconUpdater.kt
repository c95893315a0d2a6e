/*
 * Turns each emitted call-history list into the view model's callIconType, then signals a menu
 * refresh through _updateMenuLiveData; the icon depends on whether any entry is not a reply and on
 * isInTravelingDate.
 */
package jp.torravo.jtbhawaiiapp.ui.home

import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.entity.CallHistory

import kotlinx.coroutines.flow.FlowCollector

internal class CallIconUpdater(private val viewModel: TopHomeViewModel) : FlowCollector<List<CallHistory>> {
    override suspend fun emit(value: List<CallHistory>) {
        var hasInvites = false
        val models = value
        if (models.isNotEmpty()) {
            for (e in models) {
                // One entry whose isReply is false is enough; an empty list leaves hasInvites
                // false.
                if (!e.isReply) {
                    hasInvites = true
                    break
                }
            }
        }
        // Outside the travel dates the icon is INACTIVE even with pending entries;
        // isInTravelingDate must already hold a value, since the !! throws on null.
        viewModel.callIconType = if (hasInvites && viewModel.isInTravelingDate.value!!) CallIconType.ACTIVE_WITH_BATCH else if (viewModel.isInTravelingDate.value!!) CallIconType.ACTIVE else CallIconType.INACTIVE
        viewModel._updateMenuLiveData.setValue(Single<Unit>(Unit))
    }
}
