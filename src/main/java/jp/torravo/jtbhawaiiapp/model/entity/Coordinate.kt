package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 緯度経度
 *
 * @property isTempLocation true when the fix was missing or outside Hawaii and the map's
 * fallback centre stands in for it
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Coordinate(
    val lat: Double,
    val lon: Double,
    val isTempLocation: Boolean = false
) : Parcelable {
    // "lat,lon", the form the API takes for a point
    @IgnoredOnParcel
    val requestFormatString: String
        get() = "$lat,$lon"

    @IgnoredOnParcel
    val isInHawaii: String
        get() = (!isTempLocation).toString()
}
