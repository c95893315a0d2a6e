/*
 * Wraps each ContentsService call in a cold Flow that reports its outcome through the
 * onSuccess/onError callbacks and by emitting on success. Every failure maps to the same
 * ErrorMessage(R.string.error_api), and CancellationException is rethrown so coroutine
 * cancellation still propagates. Nothing runs until the returned Flow is collected. The callbacks
 * then run on the IO dispatcher, except in deleteCallInfo, which has no flowOn.
 */
package jp.torravo.jtbhawaiiapp.repository.call

import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService
import jp.torravo.jtbhawaiiapp.model.dto.CallLog
import jp.torravo.jtbhawaiiapp.model.dto.PutCallInfo
import jp.torravo.jtbhawaiiapp.model.entity.CallInfo
import jp.torravo.jtbhawaiiapp.model.entity.CallLogResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

class ContentsCallRepository @Inject constructor(
    private val contentsService: ContentsService
) {

    suspend fun callInfoList(
        tourNo: String,
        pNo: String,
        accessToken: String,
        timeStamp: String,
        onSuccess: () -> Unit,
        onError: (ErrorMessage) -> Unit
    ): Flow<List<CallInfo>> = flow {
        try {
            // Arguments are forwarded unchanged to postGetCallInfo, and items is null when the
            // body is null.
            val response = contentsService.postGetCallInfo(tourNo, pNo, accessToken, timeStamp)
            val items = response.body()?.items
            // onSuccess runs as soon as the call returns, before items is checked, so a null or
            // empty list yields onSuccess followed by onError and no emission.
            onSuccess()
            if (!items.isNullOrEmpty()) {
                emit(items)
            } else onError(ErrorMessage(R.string.error_api))
        } catch (e: HttpException) {
            onError(ErrorMessage(R.string.error_api))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(ErrorMessage(R.string.error_api))
        }
    }.flowOn(Dispatchers.IO)

    suspend fun putCallInfo(
        putCallInfo: PutCallInfo,
        onSuccess: () -> Unit,
        onError: (ErrorMessage) -> Unit
    ): Flow<Unit> = flow {
        try {

            contentsService.postPutCallInfo(putCallInfo)
            onSuccess()
            emit(Unit)
        } catch (e: HttpException) {
            onError(ErrorMessage(R.string.error_api))
            // Unlike deleteCallInfo, this flow also emits one Unit on failure, so a collector
            // always receives a value unless cancelled.
            emit(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(ErrorMessage(R.string.error_api))
            emit(Unit)
        }
    }.flowOn(Dispatchers.IO)

    suspend fun deleteCallInfo(
        tourNo: String,
        pNo: String,
        accessToken: String,
        timeStamp: String,
        onSuccess: () -> Unit,
        onError: (ErrorMessage) -> Unit
    ): Flow<Unit> = flow {
        try {
            contentsService.deleteCallInfo(tourNo, pNo, accessToken, timeStamp)
            onSuccess()
            emit(Unit)
        } catch (e: HttpException) {
            // Nothing is emitted on failure here; the flow just completes empty.
            onError(ErrorMessage(R.string.error_api))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(ErrorMessage(R.string.error_api))
        }
    }

    suspend fun callLog(
        callLog: CallLog,
        onSuccess: () -> Unit,
        onError: (ErrorMessage) -> Unit
    ): Flow<CallLogResult> = flow {
        try {

            val response =
                contentsService.callLog(callLog.logId, callLog.peerId, callLog.contactPeerId, callLog.startTime, callLog.endTime, callLog.status, callLog.tourNo, callLog.pNo, callLog.accessToken, callLog.timestamp)
            response.body()?.let {
                // Only a body whose status equals "OK" counts as success and is emitted; any other
                // status or a null body reports error_api.
                if (it.status == "OK") {
                    onSuccess()
                    emit(it)
                } else {
                    onError(ErrorMessage(R.string.error_api))
                }
            } ?: onError(ErrorMessage(R.string.error_api))

        } catch (e: HttpException) {
            onError(ErrorMessage(R.string.error_api))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(ErrorMessage(R.string.error_api))
        }
    }.flowOn(Dispatchers.IO)


}
