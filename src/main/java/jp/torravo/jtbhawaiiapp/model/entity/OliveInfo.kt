/*
 * A title and url pair read from JSON and passed between Android components as a Parcelable; the
 * Parcel holds just the two strings, in that order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OliveInfo(
        @Json(name = "title") val title: String,
        @Json(name = "url") val url: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OliveInfo> = object : Parcelable.Creator<OliveInfo> {
            // If a null was written, readString() returns null and the !! throws, because both
            // fields are non-null.
            override fun createFromParcel(source: Parcel) : OliveInfo = OliveInfo(
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<OliveInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
    }
}
