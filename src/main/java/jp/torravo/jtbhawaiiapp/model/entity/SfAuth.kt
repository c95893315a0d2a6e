/*
 * Holds an access token with its expiry, type, scope and two instance URLs, mapped from snake_case
 * JSON keys and passed between Android components as a Parcelable.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SfAuth(
    @Json(name = "access_token")
    val accessToken: String?,
    @Json(name = "expires_in")
    val expiresIn: Int?,
    @Json(name = "rest_instance_url")
    val restInstanceUrl: String?,
    @Json(name = "scope")
    val scope: String?,
    @Json(name = "soap_instance_url")
    val soapInstanceUrl: String?,
    @Json(name = "token_type")
    val tokenType: String?
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them, reading the flag first for
     * expiresIn: a flag of 1 followed by 3600 yields 3600, and a flag of 0 yields null with no
     * second read.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(accessToken)
            // Presence flag (0 = null, 1 = present) followed by the value
            if (expiresIn == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // expiresIn is a val, so the null check smart-casts it to Int here.
                writeInt(expiresIn)
            }
            writeString(restInstanceUrl)
            writeString(scope)
            writeString(soapInstanceUrl)
            writeString(tokenType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SfAuth> = object : Parcelable.Creator<SfAuth> {
            override fun createFromParcel(source: Parcel): SfAuth = SfAuth(source)
            override fun newArray(size: Int): Array<SfAuth?> = arrayOfNulls(size)
        }
    }
}
