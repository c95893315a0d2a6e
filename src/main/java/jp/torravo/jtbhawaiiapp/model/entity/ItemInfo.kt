/*
 * Holds one label and value pair from JSON, both nullable and defaulting to null, parcelable and
 * mutable after creation.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ItemInfo(
    @Json(name = "label") var label: String? = null,
    @Json(name = "value") var value: String? = null
) : Parcelable
