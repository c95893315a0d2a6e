/*
 * Carries a bus diagram made of an optional node, a list of bus links, timetables and a
 * suspension, filled from JSON by a Moshi adapter and passed between Android components as a
 * Parcel. writeToParcel puts each value behind a 0/1 presence flag, and the list also behind its
 * size. The Parcel constructor reads them back in the same order, so any change to one side must
 * be mirrored in the other.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class BusDiagramEntity(
    val node: Node?,
    val links: List<BusLink>?,
    @field:Json(name = "time_tables")
    val timeTables: TimeTables?,
    val suspension: Suspension?
): Parcelable{
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<Node>().createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            // With flag 1 and a size of 3, three BusLink records follow and are read one by one.
            val size = parcel.readInt()
            val busLinks = ArrayList<BusLink>(size)
            for (i in 0 until size) {
                busLinks.add(BusLink.CREATOR.createFromParcel(parcel))
            }
            busLinks
        },
        if (parcel.readInt() == 0) null else TimeTables.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Suspension.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * The order is node, links, timeTables, suspension; any change here shifts every later field
     * the constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (node == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            node.writeToParcel(parcel, flags)
        }
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(links.size)
            for (link in links) {
                link.writeToParcel(parcel, flags)
            }
        }
        if (timeTables == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeTables.writeToParcel(parcel, flags)
        }
        if (suspension == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            suspension.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusDiagramEntity> {
        override fun createFromParcel(parcel: Parcel): BusDiagramEntity {
            return BusDiagramEntity(parcel)
        }

        override fun newArray(size: Int): Array<BusDiagramEntity?> {
            return arrayOfNulls(size)
        }
    }
}
