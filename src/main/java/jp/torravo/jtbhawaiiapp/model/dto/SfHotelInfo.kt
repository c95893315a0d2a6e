/*
 * Pairs a hotel key with its details. In a Parcel it is stored as the key's fields followed
 * directly by the value's fields, with nothing between them.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SfHotelInfo(
    val keys: SfHotelInfoKey,
    val values: SfHotelInfoValue
): Parcelable {
    /**
     * Reads in the same order writeToParcel writes, key first, so each nested creator takes
     * exactly its own strings.
     */
    constructor(parcel: Parcel) : this(
        SfHotelInfoKey.CREATOR.createFromParcel(parcel),
        SfHotelInfoValue.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        keys.writeToParcel(parcel, flags)
        values.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SfHotelInfo> {
        override fun createFromParcel(parcel: Parcel): SfHotelInfo {
            return SfHotelInfo(parcel)
        }

        override fun newArray(size: Int): Array<SfHotelInfo?> {
            return arrayOfNulls(size)
        }
    }
}
