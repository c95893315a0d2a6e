/*
 * Defines Transport, a record that Moshi reads from JSON and that can be flattened into an Android
 * Parcel. writeToParcel and the Parcel constructor must agree field by field. The order is four
 * strings, then a presence flag and Destination, then self, then a presence flag and Company, and
 * last a presence flag, a count and each Link.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Transport (
        var id: String?,
        /** 名前*/
        var name: String?,
        var type: String?,
        @Json(name = "train_id") var trainId: String?,
        /** 目的地*/
        var destination: Destination?,
        var self: String?,
        var company: Company?,
        var links: List<Link>?)
    : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Destination.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<Company>().createFromParcel(parcel) },
        parcel.readInt().let {
            // A present list is rebuilt as a mutable list of the written count, so an empty list
            // comes back empty rather than null.
            if (it == 0) null else mutableListOf<Link>().apply {
                repeat(parcel.readInt()) {
                    add(Link.CREATOR.createFromParcel(parcel))
                }
            }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(trainId)
        // Flag 1 is followed by the object's own data and flag 0 stands for null; the constructor
        // reads the flag first and calls the creator only for 1.
        destination?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(self)
        company?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        links?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { link ->
                link.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Transport> {
        override fun createFromParcel(parcel: Parcel): Transport {
            return Transport(parcel)
        }

        override fun newArray(size: Int): Array<Transport?> {
            return arrayOfNulls(size)
        }
    }

}
