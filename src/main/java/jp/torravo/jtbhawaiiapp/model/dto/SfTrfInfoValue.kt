/*
 * Carries an optional use_date string that defaults to null when JSON omits it, and writes it to a
 * Parcel as a single string that may be null.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SfTrfInfoValue(
    @Json(name ="use_date") val useDate:String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(useDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SfTrfInfoValue> {
        /**
         * readString returns null where a null was written, so a missing date survives the round
         * trip, and exactly one string is consumed from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): SfTrfInfoValue {
            return SfTrfInfoValue(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SfTrfInfoValue?> {
            return arrayOfNulls(size)
        }
    }


}
