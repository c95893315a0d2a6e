/*
 * Holds the caller's id and name for the incoming-call screen, saves a history entry when the call
 * is declined, and decides whether the ringing window is over. Both intervals are read from
 * PreferencesService on every access, so changes there apply at once. init must run first; until
 * then saveCallHistory saves nothing.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.incoming

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.model.entity.CallHistory
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PhoneIncomingCallViewModel @Inject constructor(
    private val callHistoryUseCase: CallHistoryUseCase,
    private val preferencesService: PreferencesService
) : ViewModel() {
    private val callTimeoutIntervalSecond: Int
        get() = preferencesService.getCallTimeoutInterval()
    private val callIncomingIntervalSecond: Int
        get() = preferencesService.incomingCallStartSecond

    var peerId: String? = null

    var contactName: String? = null

    fun init(peerId: String, contactName: String) {
        this.peerId = peerId
        this.contactName = contactName
    }

    fun saveCallHistory() {
        viewModelScope.launch(Dispatchers.Main) {
            // If either value is still null, the block returns without saving; a saved entry is
            // marked both incoming and replied.
            val callHistory = CallHistory(
                peerId = this@PhoneIncomingCallViewModel.peerId ?: return@launch,
                contactName = this@PhoneIncomingCallViewModel.contactName ?: return@launch,
                isIncoming = true,
                isReply = true
            )
            // The screen finishes right after this call; the save must outlive the ViewModel.
            withContext(NonCancellable) {
                callHistoryUseCase.saveCallHistory(callHistory)
            }
        }
    }

    fun isFinishIncoming(): Boolean {
        // Milliseconds are truncated to whole seconds: at 130,900 ms this gives 130, so with a
        // start second of 100 and a timeout of 30, 130 - 100 = 30 >= 30 is true, while at 129 s it
        // is false.
        val realtimeElapsedSeconds = SystemClock.elapsedRealtime() / 1000
        return realtimeElapsedSeconds - callIncomingIntervalSecond >= callTimeoutIntervalSecond
    }
}
