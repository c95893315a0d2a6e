/*
 * Holds a destination's id and name. Its Moshi adapter reads it from JSON, and it is passed
 * between Android components as a Parcelable that writes both strings and reads them back in the
 * same order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Destination(
        var id: String?,
        var name: String?): Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.name)
    }

    /**
     * createFromParcel must read id before name to match writeToParcel; changing only one side
     * would swap the two values.
     */
    class Creator: Parcelable.Creator<Destination> {
        override fun createFromParcel(parcel: Parcel): Destination {
            return Destination(
                    id = parcel.readString(),
                    name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Destination?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Destination> = Destination.Creator()
    }
}
