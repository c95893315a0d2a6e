/*
 * Wraps an optional list of RouteItem and makes it Parcelable by hand. writeToParcel emits a
 * presence flag, then the size and each item's own parcel form; CREATOR reads the same sequence
 * back, building items with RouteItem.CREATOR, so both sides of RouteItem must agree.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusStopsEntity(val items: List<RouteItem>?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusStopsEntity> = object : Parcelable.Creator<BusStopsEntity> {
            override fun createFromParcel(parcel: Parcel): BusStopsEntity {
                // Flag 0 restores null; an empty list writes 1 then 0 and comes back as an empty
                // list, not null.
                val items = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val arrayList = ArrayList<RouteItem>(size)
                    var i = 0
                    while (i < size) {
                        arrayList.add(RouteItem.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    arrayList
                } else {
                    null
                }
                return BusStopsEntity(items)
            }

            override fun newArray(size: Int): Array<BusStopsEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val items = items
        if (items == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
