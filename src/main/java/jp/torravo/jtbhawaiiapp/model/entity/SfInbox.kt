/*
 * Holds nullable result, status_code and a list of SfInboxItem entries; SfInboxJsonAdapter maps
 * the JSON keys, and Parcelable lets it travel in Bundles.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SfInbox(
    @Json(name = "result") val result: String?,
    @Json(name = "status_code") val statusCode: Int?,
    @Json(name = "list") val list: List<SfInboxItem>?
) : Parcelable
