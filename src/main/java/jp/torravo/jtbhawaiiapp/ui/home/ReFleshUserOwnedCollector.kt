/*
 * Handles freshly fetched user-owned data: calls putCallInfo, saves the result through the user
 * data use case, then stores the current time as the last refresh time and posts it with a label.
 */
package jp.torravo.jtbhawaiiapp.ui.home

import java.util.Calendar

import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import jp.torravo.jtbhawaiiapp.util.DateUtils

import kotlinx.coroutines.flow.FlowCollector

internal class ReFleshUserOwnedCollector(private val viewModel: TopHomeViewModel) : FlowCollector<UserOwnedResult> {
    override suspend fun emit(model: UserOwnedResult) {
        viewModel.putCallInfo()
        viewModel.userDataUseCase.saveUserOwnedData(model)
        val now = Calendar.getInstance()
        // The time comes from the device clock when collection happens, not from the result.
        viewModel.lastReFreshUserOwnedDataTime = DateUtils.getDateTimeSlashTwoYearString(DateUtils.calendar2RawDateTimeStr(now))
        viewModel._lastReFreshDateTimeLiveData.postValue("更新日 : " + viewModel.lastReFreshUserOwnedDataTime)
    }
}
