/*
 * Declares the content server's HTTP endpoints as Retrofit suspend functions for spots, buses,
 * addresses, routes, login, tickets, opinions and call data. GET methods send their arguments as
 * query parameters, and Retrofit leaves out any parameter whose value is null. Form POSTs use
 * @Field, which also skips nulls. Methods returning Response<T> let the caller read the status
 * code. Methods returning a bare ResponseBody throw an HttpException from the suspend call on a
 * non-2xx status, and the caller parses the body itself.
 */
package jp.torravo.jtbhawaiiapp.infra.network.api

import jp.torravo.jtbhawaiiapp.model.dto.DeleteTickets
import jp.torravo.jtbhawaiiapp.model.dto.Opinion
import jp.torravo.jtbhawaiiapp.model.dto.PutCallInfo
import jp.torravo.jtbhawaiiapp.model.entity.AddressEntity
import jp.torravo.jtbhawaiiapp.model.entity.BannerEntity
import jp.torravo.jtbhawaiiapp.model.entity.BusDiagramEntity
import jp.torravo.jtbhawaiiapp.model.entity.BusStopsEntity
import jp.torravo.jtbhawaiiapp.model.entity.CallInfoEntity
import jp.torravo.jtbhawaiiapp.model.entity.CallLogResult
import jp.torravo.jtbhawaiiapp.model.entity.HibusLocation
import jp.torravo.jtbhawaiiapp.model.entity.InitialCheck
import jp.torravo.jtbhawaiiapp.model.entity.OliveInfoResult
import jp.torravo.jtbhawaiiapp.model.entity.RouteEntity
import jp.torravo.jtbhawaiiapp.model.entity.Shape
import jp.torravo.jtbhawaiiapp.model.entity.SpotEntity
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ContentsService {
    @GET("json/home/banner")
    suspend fun getBanner(): Response<BannerEntity>

    @GET("json/home/info")
    suspend fun getOliveInfo(): Response<OliveInfoResult>

    /**
     * Every argument is optional. With no arguments the query string is empty, so the server's
     * defaults for paging and filtering apply. Limit is an Int here but offset is a String; both
     * are sent as their text.
     */
    @GET("json/spot/list")
    suspend fun getSpotList(
        @Query("limit") limit: Int? = null,
        @Query("word") word: String? = null,
        @Query("coord") coord: String? = null,
        @Query("category") category: String? = null,
        @Query("offset") offset: String? = null,
        @Query("coupon") coupon: String? = null,
        @Query("special-search") specialSearch: String? = null,
    ): Response<SpotEntity>

    /**
     * Returns the same SpotEntity type as the spot list. Unlike getSpotList, limit is typed as a
     * String.
     */
    @GET("json/bus/stop/list")
    suspend fun getBusStopList(
        @Query("route") route: String? = null,
        @Query("offset") offset: String? = null,
        @Query("limit") limit: String? = null,
    ): Response<SpotEntity>

    @GET("json/bus/stops")
    suspend fun getBusStops(
        @Query("operation") operation: String? = null,
        @Query("node") node: String? = null,
    ): Response<BusStopsEntity>

    /**
     * A non-null listNo is written as its decimal text, for example list-no=3.
     */
    @GET("json/bus/diagram")
    suspend fun getBusDiagram(
        @Query("node") node: String? = null,
        @Query("link") link: String? = null,
        @Query("type") type: String? = null,
        @Query("list-no") listNo: Int? = null,
    ): Response<BusDiagramEntity>

    @GET("json/address/list")
    suspend fun getAddressList(
        @Query("word") word: String? = null,
        @Query("offset") offset: String? = null,
        @Query("limit") limit: Int? = null,
    ): Response<AddressEntity>

    /**
     * The start and arrival spot names have no defaults, so every call must pass them and both
     * always appear in the query. The other spot details are dropped when null.
     */
    @GET("json/route")
    suspend fun getRoute(
        @Query("start") start: String? = null,
        @Query("goal") goal: String? = null,
        @Query("start-time") startTime: String? = null,
        @Query("goal-time") goalTime: String? = null,
        @Query("movetype") moveType: String? = null,
        @Query("dev-spot-name") devSpotName: String,
        @Query("dev-spot-category") devSpotCategory: String? = null,
        @Query("dev-spot-categorycode") devSpotCategoryCode: String? = null,
        @Query("arr-spot-name") arrSpotName: String,
        @Query("arr-spot-category") arrSpotCategory: String? = null,
        @Query("arr-spot-categorycode") arrSpotCategoryCode: String? = null,
    ): Response<RouteEntity>

    /**
     * Takes the same start, goal, time and move-type parameters as getRoute but none of the spot
     * details.
     */
    @GET("json/route/shape")
    suspend fun getRouteShape(
        @Query("start") start: String? = null,
        @Query("goal") goal: String? = null,
        @Query("start-time") startTime: String? = null,
        @Query("goal-time") goalTime: String? = null,
        @Query("movetype") moveType: String? = null,
    ): Response<Shape>

    @GET("json/hibus/route/shape")
    suspend fun getHibusRouteShape(
        @Query("route") route: String? = null,
    ): Response<Shape>

    /**
     * routeID is required, so route-id is always present in the query.
     */
    @GET("json/hibus/location")
    suspend fun getHibusLocation(
        @Query("route-id") routeID: String,
    ): Response<HibusLocation>

    @GET("json/initial/check")
    suspend fun getInitialCheck(): Response<InitialCheck>

    /**
     * Form-encoded login; any name, receipt number or timestamp left null is omitted from the form
     * body. The raw body is returned for the caller to decode.
     */
    @FormUrlEncoded
    @POST("json/account/login")
    suspend fun postLogin(
        @Field("receipt-num") receiptNum: String? = null,
        @Field("last-name") lastName: String? = null,
        @Field("first-name") firstName: String? = null,
        @Field("timestamp") timestamp: String? = null,
    ): ResponseBody

    /**
     * Sends the same four form fields as postLogin but to the decrypt endpoint.
     */
    @FormUrlEncoded
    @POST("json/account/decrypt")
    suspend fun decrypt(
        @Field("receipt-num") receiptNum: String? = null,
        @Field("last-name") lastName: String? = null,
        @Field("first-name") firstName: String? = null,
        @Field("timestamp") timestamp: String? = null,
    ): ResponseBody

    /**
     * All four fields are non-null, so the form body always carries each of them.
     */
    @FormUrlEncoded
    @POST("json/ticket/get")
    suspend fun postGetTicket(
        @Field("access-token") accessToken: String,
        @Field("tour-no") tourNo: String,
        @Field("p-no") pNo: String,
        @Field("timestamp") timestamp: String,
    ): ResponseBody

    /**
     * Not form-encoded; deleteTickets is serialized by Retrofit's configured converter as the
     * request body.
     */
    @POST("json/ticket/delete")
    suspend fun postDeleteTicket(
        @Body deleteTickets: DeleteTickets,
    ): ResponseBody

    @POST("json/opinion/send")
    suspend fun postOpinion(
        @Body opinion: Opinion,
    ): ResponseBody

    /**
     * Unlike the other form POSTs, this one wraps the result in Response, so a non-2xx status
     * reaches the caller instead of being thrown.
     */
    @FormUrlEncoded
    @POST("json/callinfo/get")
    suspend fun postGetCallInfo(
        @Field("tour-no") tourNo: String,
        @Field("p-no") pNo: String,
        @Field("access-token") accessToken: String,
        @Field("timestamp") timestamp: String,
    ): Response<CallInfoEntity>

    @POST("json/callinfo/customer/put")
    suspend fun postPutCallInfo(
        @Body putCallInfo: PutCallInfo,
    ): ResponseBody

    @FormUrlEncoded
    @POST("json/callinfo/customer/delete")
    suspend fun deleteCallInfo(
        @Field("tour-no") tourNo: String,
        @Field("p-no") pNo: String,
        @Field("access-token") accessToken: String,
        @Field("timestamp") timestamp: String,
    ): ResponseBody

    /**
     * The log id, contact peer, times and status may be null and are then omitted. The peer id and
     * the tour, p-no, token and timestamp fields are always sent.
     */
    @FormUrlEncoded
    @POST("json/callinfo/calllog")
    suspend fun callLog(
        @Field("log-id") logId: Int?,
        @Field("peer-id") peerId: String,
        @Field("contact-peer-id") contactPeerId: String?,
        @Field("start-time") startTime: String?,
        @Field("end-time") endTime: String?,
        @Field("status") status: String?,
        @Field("tour-no") tourNo: String,
        @Field("p-no") pNo: String,
        @Field("access-token") accessToken: String,
        @Field("timestamp") timestamp: String,
    ): Response<CallLogResult>
}
