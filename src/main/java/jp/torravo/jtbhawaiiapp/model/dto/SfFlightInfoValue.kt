/*
 * Holds one flight entry that Moshi reads from JSON under snake_case names and Android passes
 * between components as a Parcelable. Every field is a nullable String that defaults to null, so a
 * JSON object with some keys missing still builds an instance.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SfFlightInfoValue(
    @Json(name = "type") var type: String? = null,
    @Json(name = "use_date") var useDate: String? = null,
    @Json(name = "dep_city") var depCity: String? = null,
    @Json(name = "arr_city") var arrCity: String? = null,
    @Json(name = "dep_time") var depTime: String? = null,
    @Json(name = "arr_time") var arrTime: String? = null
): Parcelable {
    /**
     * Reads the six strings in the same order writeToParcel wrote them; swapping either side puts
     * values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(useDate)
        parcel.writeString(depCity)
        parcel.writeString(arrCity)
        parcel.writeString(depTime)
        parcel.writeString(arrTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR object to rebuild single instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SfFlightInfoValue> {
        override fun createFromParcel(parcel: Parcel): SfFlightInfoValue {
            return SfFlightInfoValue(parcel)
        }

        override fun newArray(size: Int): Array<SfFlightInfoValue?> {
            return arrayOfNulls(size)
        }
    }
}
