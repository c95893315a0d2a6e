/*
 * Sends call-information requests (fetch, update, delete and call log) to the injected
 * ContentsCallRepository, each inside withContext(Dispatchers.IO). Each method passes its
 * arguments and the caller's onSuccess and onError callbacks through unchanged and returns the
 * repository's Flow as is. The class keeps no state of its own between calls.
 */
package jp.torravo.jtbhawaiiapp.usecase

import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.model.dto.CallLog
import jp.torravo.jtbhawaiiapp.model.dto.PutCallInfo
import jp.torravo.jtbhawaiiapp.model.entity.CallInfo
import jp.torravo.jtbhawaiiapp.model.entity.CallLogResult
import jp.torravo.jtbhawaiiapp.repository.call.ContentsCallRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * コールUseCase
 */
class ContentsCallUseCase @Inject constructor(private val repository: ContentsCallRepository) {

    /**
     * コール情報取得
     */
    suspend fun callInfoList(
        tourNo: String,
        PNo: String,
        accessToken: String,
        timeStamp: String,
        onSuccess: () -> Unit,
        onError: (ErrorMessage) -> Unit
    ): Flow<List<CallInfo>> {
        // Only the repository call that builds the Flow runs on the IO dispatcher; the Flow is
        // then handed back to the caller unchanged.
        return withContext(Dispatchers.IO) {
            repository.callInfoList(tourNo, PNo, accessToken, timeStamp, onSuccess, onError)
        }
    }

    /**
     * コール情報更新
     */
    suspend fun putCallInfo(
        putCallInfo: PutCallInfo,
        onSuccess: () -> Unit,
        onError: (ErrorMessage?) -> Unit
    ): Flow<Unit> {
        // Unlike the other three methods, onError here takes a nullable ErrorMessage, so its
        // handler must accept null.
        return withContext(Dispatchers.IO) {
            repository.putCallInfo(putCallInfo, onSuccess, onError)
        }
    }

    /**
     * コール情報削除
     */
    suspend fun deleteCallInfo(
        tourNo: String,
        PNo: String,
        accessToken: String,
        timeStamp: String,
        onSuccess: () -> Unit,
        onError: (ErrorMessage) -> Unit
    ): Flow<Unit> {
        // Takes the same tourNo, PNo, accessToken and timeStamp arguments as callInfoList, in the
        // same order.
        return withContext(Dispatchers.IO) {
            repository.deleteCallInfo(tourNo, PNo, accessToken, timeStamp, onSuccess, onError)
        }
    }

    /**
     * コール履歴取得
     */
    suspend fun callLog(
        callLog: CallLog,
        onSuccess: () -> Unit,
        onError: (ErrorMessage) -> Unit
    ): Flow<CallLogResult> {
        return withContext(Dispatchers.IO) {
            repository.callLog(callLog, onSuccess, onError)
        }
    }
}
