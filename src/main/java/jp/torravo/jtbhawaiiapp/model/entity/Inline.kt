/*
 * Holds line styling values read from JSON, with line_style mapped to lineStyle; every field may
 * be null.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Inline(
    @Json(name = "line_style") val lineStyle: String?,
    val color: String?,
    val width: Int?,
    val opacity: Double?
) : Parcelable
