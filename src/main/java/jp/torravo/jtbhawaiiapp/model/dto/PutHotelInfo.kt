/*
 * One hotel entry inside PutCallInfo's hotel list, mapped to JSON by Moshi and parceled as three
 * strings in field order.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PutHotelInfo(
    @Json(name = "name") val name: String,
    @Json(name = "code") val code: String,
    @Json(name = "check-in-date") val checkInDate: String
) : Parcelable {
    /**
     * PutCallInfo calls this through CREATOR once per list item, so any added field must be
     * written and read at the same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(checkInDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PutHotelInfo> {
        override fun createFromParcel(parcel: Parcel): PutHotelInfo {
            return PutHotelInfo(parcel)
        }

        override fun newArray(size: Int): Array<PutHotelInfo?> {
            return arrayOfNulls(size)
        }
    }
}
