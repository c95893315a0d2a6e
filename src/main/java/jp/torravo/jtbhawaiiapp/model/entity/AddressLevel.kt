/*
 * Carries one level of an address as four nullable strings and parcels them by writing code, name,
 * ruby and level in that order, which createFromParcel reads back in the same order; a null string
 * is written and read back as null by the Parcel's string methods.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressLevel(
        val code: String?,
        val name: String?,
        val ruby: String?,
        val level: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AddressLevel> {
        override fun createFromParcel(parcel: Parcel): AddressLevel {
            return AddressLevel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddressLevel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(ruby)
        parcel.writeString(level)
    }

    override fun describeContents(): Int {
        return 0
    }
}
