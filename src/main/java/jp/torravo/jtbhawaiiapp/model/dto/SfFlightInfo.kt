/*
 * Pairs a flight key with its value and parcels the pair by placing both objects' own Parcel
 * layouts back to back, with no separator or length between them.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SfFlightInfo(
    val keys: SfFlightInfoKey,
    val values: SfFlightInfoValue
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        keys.writeToParcel(out, flags)
        values.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SfFlightInfo> {
        /**
         * Reads the key first and then the value, mirroring the order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): SfFlightInfo {
            return SfFlightInfo(
                SfFlightInfoKey.CREATOR.createFromParcel(parcel),
                SfFlightInfoValue.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SfFlightInfo?> {
            return arrayOfNulls(size)
        }
    }
}
