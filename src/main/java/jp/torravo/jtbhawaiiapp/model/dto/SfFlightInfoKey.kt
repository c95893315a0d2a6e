/*
 * Holds a flight's id and number as required strings, maps the number to the flight_num JSON key,
 * and writes both to a Parcel in declaration order.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SfFlightInfoKey(
    val id: String,
    @Json(name = "flight_num")
    val flightNum: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(flightNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SfFlightInfoKey> {
        override fun createFromParcel(parcel: Parcel): SfFlightInfoKey {
            // A null string read from the Parcel throws a NullPointerException here rather than
            // producing a null property.
            return SfFlightInfoKey(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SfFlightInfoKey?> {
            return arrayOfNulls(size)
        }
    }
}
