/*
 * Holds a P number, access token, ticket list and timestamp, all nullable; Moshi maps the p-no and
 * access-token keys, and @Parcelize generates the Parcel code.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize()
@JsonClass(generateAdapter = true)
data class DeleteTickets(
    @Json(name = "p-no")
    val pNo: String?,

    @Json(name = "access-token")
    val accessToken: String?,

    val tickets: List<Ticket>?,

    val timestamp: String?,
) : Parcelable
