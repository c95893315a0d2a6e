/*
 * Holds a pair of nullable strings, up and down. Its Moshi adapter reads it from JSON, and it is
 * parcelled as two strings.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Direction(
        val up: String?,
        val down: String?): Parcelable {

    override fun describeContents(): Int = 0
    /**
     * up is written before down, and Creator reads them in the same order, so both sides must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.up)
        parcel.writeString(this.down)
    }

    class Creator: Parcelable.Creator<Direction> {
        override fun createFromParcel(parcel: Parcel): Direction {
            return Direction(
                    up = parcel.readString(),
                    down = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Direction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Direction> = Creator()
    }
}
