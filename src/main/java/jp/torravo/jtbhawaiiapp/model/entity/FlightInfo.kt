/*
 * Mutable parcelable record of one flight leg, mapping snake_case JSON keys such as use_date onto
 * seven nullable String properties that default to null.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FlightInfo(
    @Json(name = "type") var type: String? = null,
    @Json(name = "use_date") var useDate: String? = null,
    @Json(name = "flight_num") var flightNum: String? = null,
    @Json(name = "dep_city") var depCity: String? = null,
    @Json(name = "arr_city") var arrCity: String? = null,
    @Json(name = "dep_time") var depTime: String? = null,
    @Json(name = "arr_time") var arrTime: String? = null
) : Parcelable
