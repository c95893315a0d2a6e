/*
 * Holds a route line's id and name, both nullable. It is serialized to JSON through the generated
 * adapter, and it implements Parcelable by hand. writeToParcel writes id and then name, and the
 * private constructor reads them back in that same order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * 路線情報
 *
 * @property id 路線ID
 * @property name 路線名
 */
@JsonClass(generateAdapter = true)
data class Line(
    val id: String?,
    val name: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Line> {
        override fun createFromParcel(parcel: Parcel): Line {
            return Line(parcel)
        }

        override fun newArray(size: Int): Array<Line?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must read in the order writeToParcel writes. Swapping the two calls would swap id and name
     * on the receiving side.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(name)
        }
    }
}
