/*
 * Passes a notification-permission request to whoever collects postNotificationRequest, and
 * carries the outcome back through requestResult. Both flows keep no replay, so a value emitted
 * while nothing collects is dropped. Otherwise emit suspends until every collector has received
 * the value.
 */
package jp.torravo.jtbhawaiiapp.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.PostNotificationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 通知権限のリクエストとその結果を受け渡すViewModel
 */
class PostNotificationViewModel @Inject constructor() : ViewModel() {
    private val _postNotificationRequest = MutableSharedFlow<Unit>()
    val postNotificationRequest: Flow<Unit> = _postNotificationRequest

    private val _requestResult = MutableSharedFlow<PostNotificationResult>()
    val requestResult: Flow<PostNotificationResult> = _requestResult

    fun requestPostNotification() {
        viewModelScope.launch {
            _postNotificationRequest.emit(Unit)
        }
    }

    fun emitSettingResult(result: PostNotificationResult) {
        viewModelScope.launch {
            _requestResult.emit(result)
        }
    }
}
