/*
 * Sends an opinion to the contents API as a cold Flow, so nothing is sent until it is collected,
 * and the work runs on the IO dispatcher. The outcome is reported through the callbacks as well as
 * through what is emitted.
 */
package jp.torravo.jtbhawaiiapp.repository.utility

import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService
import jp.torravo.jtbhawaiiapp.model.dto.Opinion

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.HttpException

class ContentsUtilityRepository @Inject constructor(
    private val contentsService: ContentsService
) {

    /**
     * 意見を送信する
     */
    suspend fun postOpinion(
        opinion: Opinion,
        onSuccess: () -> Unit,
        onError: (ErrorMessage) -> Unit,
    ): Flow<Unit> = flow {
        // Both catch branches turn any failure into the same generic API error message. Nothing is
        // emitted on failure, so a collector sees the flow complete empty.
        try {
            // API
            contentsService.postOpinion(opinion)
            // The success callback runs only after the service call returns without throwing, and
            // before the Unit is emitted.
            onSuccess()
            emit(Unit)
        } catch (error: HttpException) {
            onError(ErrorMessage(R.string.error_api))
        } catch (error: Exception) {
            onError(ErrorMessage(R.string.error_api))
        }
    }.flowOn(Dispatchers.IO)
}
