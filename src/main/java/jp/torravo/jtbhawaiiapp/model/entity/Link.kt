/*
 * Describes a route link with an id, name and direction as strings, plus nullable nested
 * Destination, From and To objects. JSON goes through the generated adapter, and Parcelable is
 * written by hand. In the parcel, the three strings come first. Each nested object is then
 * preceded by an int flag, 0 for null and 1 for present. The private constructor must read these
 * back in exactly the order writeToParcel writes them.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * 経路情報
 *
 * @property id 経路ID
 * @property name 経路名
 */
@JsonClass(generateAdapter = true)
data class Link(
    var id: String?,
    var name: String?,
    var direction: String?,
    var destination: Destination?,
    var from: From?,
    var to: To?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(parcel)
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For each flag, 0 yields null and any other value reads the nested object. From is rebuilt
     * with the kotlinx.parcelize parcelableCreator, while Destination and To use their CREATOR
     * objects.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Destination.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<From>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else To.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(name)
            writeString(direction)
            // Writing 0 alone stands for null. Writing 1 means the nested object's own fields
            // follow at once, and the constructor reads them in the same way.
            if (destination == null) {
                writeInt(0)
            } else {
                writeInt(1)
                destination?.writeToParcel(out, flags)
            }
            if (from == null) {
                writeInt(0)
            } else {
                writeInt(1)
                from?.writeToParcel(out, flags)
            }
            if (to == null) {
                writeInt(0)
            } else {
                writeInt(1)
                to?.writeToParcel(out, flags)
            }
        }
    }
}
