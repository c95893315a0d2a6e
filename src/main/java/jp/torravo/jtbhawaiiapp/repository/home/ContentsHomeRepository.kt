/*
 * Fetches the info list from ContentsService as a cold flow on the IO dispatcher, reporting
 * outcome through callbacks instead of flow errors. onSuccess runs just before the list is
 * emitted; any failure passes a string resource id to onError and the flow completes empty.
 */
package jp.torravo.jtbhawaiiapp.repository.home

import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService
import jp.torravo.jtbhawaiiapp.model.entity.OliveInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ContentsHomeRepository @Inject constructor(
    private val contentsService: ContentsService
) {
    suspend fun getOliveInfo(
        onSuccess: () -> Unit,
        onError: (Int) -> Unit
    ) = flow<List<OliveInfo>> {
        val response = try {
            contentsService.getOliveInfo()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(R.string.error_api)
            return@flow
        }

        try {
            val oliveInfoResponse = response.body()
            // A null body counts as failure, so nothing is emitted.
            if (oliveInfoResponse != null) {
                onSuccess()
                emit(oliveInfoResponse.infoList)
            } else {
                onError(R.string.error_api)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(R.string.error_api)
        }
    }.flowOn(Dispatchers.IO)
}
