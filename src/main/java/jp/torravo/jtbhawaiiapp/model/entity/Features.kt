/*
 * Immutable parcelable record of a feature's type, geometry, properties and bbox; every field is
 * nullable.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Features(
    val type: String?,
    val geometry: Geometry?,
    val properties: Properties?,
    val bbox: List<Double>?
) : Parcelable
