/*
 * Holds ticket and booking fields plus a status and message, all nullable strings, parcelable and
 * mapped to snake_case JSON keys.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TicketResult(
        @Json(name = "tour_no") val tourNo: String?  ,
        @Json(name = "user_name") val userName: String?  ,
        @Json(name = "id_no") val idNo: String? ,
        @Json(name = "bkg_seq_no") val bkgSeqNo: String?  ,
        @Json(name = "ticket_no" )  val ticketNo: String? ,
        @Json(name = "ticket_used_time" ) val ticketUsedTime: String? ,
        val status: String?,
        val message: String?
): Parcelable
