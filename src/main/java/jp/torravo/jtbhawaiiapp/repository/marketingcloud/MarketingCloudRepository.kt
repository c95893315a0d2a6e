package jp.torravo.jtbhawaiiapp.repository.marketingcloud

import jp.torravo.jtbhawaiiapp.infra.network.api.MarketingCloudAuthService
import jp.torravo.jtbhawaiiapp.infra.network.api.MarketingCloudRestService
import jp.torravo.jtbhawaiiapp.model.dto.SfAuthInfo
import jp.torravo.jtbhawaiiapp.model.entity.SfAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Written from its callers (RepositoryModule, TopHomeViewModel): only the token request they use.
class MarketingCloudRepository(
    private val marketingCloudAuthService: MarketingCloudAuthService,
    private val marketingCloudRestService: MarketingCloudRestService
) {
    /**
     * Emits the token once on a 2xx response with a body; a failed request completes the flow empty.
     */
    suspend fun auth(authInfo: SfAuthInfo): Flow<SfAuth> = flow {
        val response = try {
            marketingCloudAuthService.auth(authInfo)
        } catch (e: Exception) {
            return@flow
        }
        response.body()?.let { emit(it) }
    }.flowOn(Dispatchers.IO)
}
