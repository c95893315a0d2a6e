package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Holds bus and bus stop location information.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class HibusLocation(

    @Json(name = "errors") val errors: List<String>? = null,

    @Json(name = "bus") val bus: List<HibusLocationInfo>,

    @Json(name = "busstop") val busStop: Map<String, BusStopInfo>

) : Parcelable
