/*
 * Holds four optional sections read from the JSON keys olioli_info, flight_info, hotel_info and
 * ticket_info. Every field defaults to null, and @Parcelize lets instances be passed between
 * Android components.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UserOwnedResult(
    @Json(name = "olioli_info")
    var oliOliInfo: OliOliInfo? = null,
    @Json(name = "flight_info")
    var flightInfo: List<FlightInfo>? = null,
    @Json(name = "hotel_info")
    var hotelInfo: List<HotelInfo>? = null,
    @Json(name = "ticket_info")
    var ticketInfo: TicketInfo? = null
) : Parcelable
