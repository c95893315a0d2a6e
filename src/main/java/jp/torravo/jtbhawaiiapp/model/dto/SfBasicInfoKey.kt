/*
 * Wraps a single id string for Moshi JSON and parcels it as one string; SfBasicInfo writes and
 * reads it before its value part.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SfBasicInfoKey(
    val id: String
) : Parcelable {
    /**
     * Throws NullPointerException if the Parcel holds a null string at this position.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SfBasicInfoKey> {
        override fun createFromParcel(parcel: Parcel): SfBasicInfoKey {
            return SfBasicInfoKey(parcel)
        }

        override fun newArray(size: Int): Array<SfBasicInfoKey?> {
            return arrayOfNulls(size)
        }
    }
}
