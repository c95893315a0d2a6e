/*
 * Holds grant type, client id, client secret and account id under snake_case JSON keys for Moshi,
 * and writes them to a Parcel as four strings in declaration order.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SfAuthInfo(
    @Json(name = "grant_type") val grantType: String,
    @Json(name = "client_id") val clientId: String,
    @Json(name = "client_secret") val clientSecret: String,
    @Json(name = "account_id") val accountId: String
) : Parcelable {
    /**
     * Read order must match writeToParcel; if the Parcel holds a null string here, the !! throws
     * NullPointerException rather than building a partial object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(grantType)
        parcel.writeString(clientId)
        parcel.writeString(clientSecret)
        parcel.writeString(accountId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SfAuthInfo> {
        override fun createFromParcel(parcel: Parcel): SfAuthInfo {
            return SfAuthInfo(parcel)
        }

        override fun newArray(size: Int): Array<SfAuthInfo?> {
            return arrayOfNulls(size)
        }
    }
}
