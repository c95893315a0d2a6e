/*
 * Carries five optional hotel stay strings mapped from snake_case JSON names such as checkin_date
 * and confirmation_no. Their null defaults let Moshi build an instance from an object with some
 * keys missing.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SfHotelInfoValue(
    @Json(name = "checkin_date") var checkInDate: String? = null,
    @Json(name = "checkout_date") var checkOutDate: String? = null,
    @Json(name = "checkin_url") var checkInUrl: String? = null,
    @Json(name = "explain") var explain: String? = null,
    @Json(name = "confirmation_no") var confirmationNo: String? = null
): Parcelable {
    /**
     * Five reads in the order writeToParcel writes them. A field added to one side must be added
     * at the same position on the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkInDate)
        parcel.writeString(checkOutDate)
        parcel.writeString(checkInUrl)
        parcel.writeString(explain)
        parcel.writeString(confirmationNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SfHotelInfoValue> {
        override fun createFromParcel(parcel: Parcel): SfHotelInfoValue {
            return SfHotelInfoValue(parcel)
        }

        override fun newArray(size: Int): Array<SfHotelInfoValue?> {
            return arrayOfNulls(size)
        }
    }
}
