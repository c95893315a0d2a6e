/*
 * Holds one entry with integer delivery_no and view_flg and string date, title, description and
 * url, all nullable. The date stays unparsed text, and the class is Parcelable.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SfInboxItem(
    @Json(name = "delivery_no") val deliveryNo: Int?,
    @Json(name = "delivery_date") val deliveryDate: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "view_flg") val viewFlg: Int?
) : Parcelable
