/*
 * Posts an SfAuthInfo body to /v2/token and returns SfAuth wrapped in Response, so the caller
 * checks the status.
 */
package jp.torravo.jtbhawaiiapp.infra.network.api

import jp.torravo.jtbhawaiiapp.model.dto.SfAuthInfo
import jp.torravo.jtbhawaiiapp.model.entity.SfAuth
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MarketingCloudAuthService {
    @POST("/v2/token")
    suspend fun auth(
        @Body authInfo: SfAuthInfo,
    ): Response<SfAuth>
}
