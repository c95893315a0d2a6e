/*
 * Sends lists of rows to one rowset endpoint, with one method per row type. Each call needs an
 * Authorization header value and the key that fills the path. All four return the raw body, so a
 * non-2xx status surfaces as an exception from the suspend call.
 */
package jp.torravo.jtbhawaiiapp.infra.network.api

import jp.torravo.jtbhawaiiapp.model.dto.SfBasicInfo
import jp.torravo.jtbhawaiiapp.model.dto.SfFlightInfo
import jp.torravo.jtbhawaiiapp.model.dto.SfHotelInfo
import jp.torravo.jtbhawaiiapp.model.dto.SfTrfInfo
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MarketingCloudRestService {
    /**
     * The leading slash makes Retrofit resolve the path from the host root and drop any path in
     * the base URL. The key is URL-encoded into the {key} segment.
     */
    @POST("/hub/v1/dataevents/key:{key}/rowset")
    suspend fun basicData(
        @Header("Authorization") authorization: String,
        @Path("key") key: String,
        @Body basic: List<SfBasicInfo>,
    ): ResponseBody

    @POST("/hub/v1/dataevents/key:{key}/rowset")
    suspend fun flightData(
        @Header("Authorization") authorization: String,
        @Path("key") key: String,
        @Body flights: List<SfFlightInfo>,
    ): ResponseBody

    @POST("/hub/v1/dataevents/key:{key}/rowset")
    suspend fun trfData(
        @Header("Authorization") authorization: String,
        @Path("key") key: String,
        @Body trfs: List<SfTrfInfo>,
    ): ResponseBody

    @POST("/hub/v1/dataevents/key:{key}/rowset")
    suspend fun hotelData(
        @Header("Authorization") authorization: String,
        @Path("key") key: String,
        @Body hotels: List<SfHotelInfo>,
    ): ResponseBody
}
