/*
 * Loads the notification screen's data and exposes it as read-only LiveData. Inbox messages arrive
 * through a SalesForceUtil callback, and olive info is collected from a repository flow.
 * Repository errors go to their own error stream. Call load() to fill these streams; readMessage()
 * passes a tapped message back to SalesForceUtil.
 */
package jp.torravo.jtbhawaiiapp.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.entity.OliveInfo
import jp.torravo.jtbhawaiiapp.repository.home.ContentsHomeRepository
import jp.torravo.jtbhawaiiapp.util.SalesForceUtil
import kotlinx.coroutines.launch

class NotificationViewModel @Inject constructor(
    private val homeRepository: ContentsHomeRepository
) : ViewModel()  {
    private val _inboxLiveData = MutableLiveData<List<InboxMessage>>()
    val inboxLiveData: LiveData<List<InboxMessage>> = _inboxLiveData

    private val _showErrorLiveData = MutableLiveData<Single<ErrorMessage>>()
    val showErrorLiveData: LiveData<Single<ErrorMessage>> = _showErrorLiveData

    private val _oliveLiveData = MutableLiveData<List<OliveInfo>>()
    val oliveLiveData: LiveData<List<OliveInfo>> = _oliveLiveData

    fun load() {
        // Sorts newest first by sendDateUtc, so a message sent at 10:00 comes before one sent at
        // 09:00. Assigning value, unlike postValue, is only allowed on the main thread.
        SalesForceUtil.getInboxMessages { list ->
            _inboxLiveData.value =
                list.sortedByDescending { it.sendDateUtc() }
        }
        viewModelScope.launch {
            homeRepository.getOliveInfo(
                {},
                {
                    // The second lambda receives the repository error and wraps it for observers
                    // of showErrorLiveData.
                    _showErrorLiveData.postValue(Single(ErrorMessage(it)))
                }
            ).collect {
                // postValue is used here because it may be called from any thread.
                _oliveLiveData.postValue(it)
            }
        }
    }

    fun readMessage(inboxMessage: InboxMessage) {
        SalesForceUtil.readInboxMessage(inboxMessage)
    }
}
