/*
 * Groups optional lists of ItemInfo and TicketChildInfo, both defaulting to null, parcelable and
 * read from the items and child_info keys.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TicketSummaryInfo(
        @Json(name="items") var items: List<ItemInfo>? = null,
        @Json(name="child_info") var childInfo: List<TicketChildInfo>? = null
): Parcelable
