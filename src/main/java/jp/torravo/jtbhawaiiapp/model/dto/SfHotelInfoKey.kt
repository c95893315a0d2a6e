/*
 * Identifies a hotel by id and hotel_code; both are non-null strings in JSON and in the Parcel.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SfHotelInfoKey(
    val id: String,
    @Json(name = "hotel_code") val hotelCode: String
): Parcelable {
    /**
     * The !! throws NullPointerException if the Parcel holds null at either position.
     * writeToParcel writes only these two non-null fields, in this order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(hotelCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SfHotelInfoKey> {
        override fun createFromParcel(parcel: Parcel): SfHotelInfoKey {
            return SfHotelInfoKey(parcel)
        }

        override fun newArray(size: Int): Array<SfHotelInfoKey?> {
            return arrayOfNulls(size)
        }
    }
}
