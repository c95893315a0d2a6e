/*
 * Pairs an SfTrfInfoKey with an SfTrfInfoValue as one JSON-mapped object and sends both through a
 * single Parcel by writing the key's fields first and the value's after them.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SfTrfInfo(
    val keys: SfTrfInfoKey,
    val values: SfTrfInfoValue
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        keys.writeToParcel(parcel, flags)
        values.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<SfTrfInfo> {
        /**
         * The key must be read before the value, matching writeToParcel, because both creators
         * consume the same parcel in sequence.
         */
        override fun createFromParcel(parcel: Parcel): SfTrfInfo {
            return SfTrfInfo(
                SfTrfInfoKey.createFromParcel(parcel),
                SfTrfInfoValue.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SfTrfInfo?> {
            return arrayOfNulls(size)
        }
    }
}
