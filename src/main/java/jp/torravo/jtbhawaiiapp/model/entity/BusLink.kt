/*
 * Describes a bus link by id, name and an optional company, read from JSON through a generated
 * Moshi adapter and written to and read from an Android Parcel in the order id, name, company.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusLink(
    val id: String?,
    val name: String?,
    val company: Company?
): Parcelable {

    /**
     * Parcel strings carry null on their own, so only company needs a 0/1 presence flag ahead of
     * its record.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Company>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (company == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            company.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusLink> {
        override fun createFromParcel(parcel: Parcel): BusLink {
            return BusLink(parcel)
        }

        override fun newArray(size: Int): Array<BusLink?> {
            return arrayOfNulls(size)
        }
    }
}
