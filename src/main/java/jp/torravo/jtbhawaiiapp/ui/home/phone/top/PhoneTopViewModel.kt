/*
 * Exposes call history to the phone top screen and prepares data for calls placed from it. Call
 * history flows from CallHistoryUseCase through a coroutine into LiveData that the screen
 * observes. Marking an entry as replied changes it in memory and then saves it through the same
 * use case. callInfoList must be set by the caller before createHistoryPeerList can return a list.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.model.entity.CallHistory
import jp.torravo.jtbhawaiiapp.model.entity.CallInfo
import jp.torravo.jtbhawaiiapp.model.entity.PeerInfo
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase
import jp.torravo.jtbhawaiiapp.util.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhoneTopViewModel @Inject constructor(
    private val callHistoryUseCase: CallHistoryUseCase
) : ViewModel()
{
    private val _callHistoryListData = MutableLiveData<List<CallHistory>>()
    val callHistoryListLiveData: LiveData<List<CallHistory>> = _callHistoryListData

    // 設定対象グループの設定情報
    var callInfoList: List<CallInfo>? = null

    /**
     * 発着信履歴の一覧取得
     */
    fun loadCallHistoryList()
    {
        // LiveData.value may only be set on the main thread, so collection runs on
        // Dispatchers.Main and each emitted list replaces the previous one.
        viewModelScope.launch(Dispatchers.Main)
        {
            callHistoryUseCase.loadCallHistoryList().collect { list ->
                _callHistoryListData.value = list
            }
        }
    }

    /**
     * 発着信を対応済みにする
     */
    fun updateIsReply(callHistory: CallHistory)
    {
        // The flag is set on the caller's object before the save starts, so the screen sees the
        // change without waiting for storage.
        callHistory.isReply = true
        viewModelScope.launch(Dispatchers.Main)
        {
            callHistoryUseCase.saveCallHistory(callHistory)
        }
     }

    /**
     * 発着信履歴のPeerIDから着信先リストを作る
     */
    fun createHistoryPeerList(callHistory: CallHistory) : List<PeerInfo>?
    {
        // Takes a mutable copy of the first matching contact's peers; the result is null when
        // callInfoList, the match or its peerList is null.
        val orgPeerList = callInfoList?.firstOrNull { it.contactName == callHistory.contactName }?.peerList?.toMutableList()
        orgPeerList?.let {
            it.removeAll { peer -> peer.peerId == callHistory.peerId }
        }
        // Priority -1 sorts this peer ahead of any peer with priority zero or more, so the
        // history's peer is tried first.
        orgPeerList?.add(PeerInfo(callHistory.peerId, -1))
        return orgPeerList?.sortedBy { it.priority }
    }

    /**
     * 着信時の受信可能時間判定
     * @param callInfo 着信設定
     * @return true:受信可能 / false:受信不可
     */
    fun isInsideHours(callInfo: CallInfo) : Boolean
    {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Expects "HH:MM": "09:30" gives hour 9 and minute 30. A null start or end time makes the
        // result false.
        var hour = callInfo.startTime?.substring(0, 2)?.toInt() ?: return false
        var minute = callInfo.startTime?.substring(3)
        // 時間帯の設定開始日時取得
        calendar.set(
            year,
            month,
            day,
            hour,
            minute!!.toInt())
        // Both bounds use today's date, so each window spans a single day.
        val startDateTime = DateUtils.calendar2RawISO8601Str(calendar)
        // 時間帯の設定終了日時取得
        hour = callInfo.endTime?.substring(0, 2)?.toInt() ?: return false
        minute = callInfo.endTime?.substring(3)
        calendar.set(
            year,
            month,
            day,
            hour,
            minute!!.toInt())
        val endDateTime = DateUtils.calendar2RawISO8601Str(calendar)
        // 現在日時が受電可能時間帯内チェック
        return DateUtils.isDateTimeInRange(startDateTime, endDateTime)
    }
}
