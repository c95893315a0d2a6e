/*
 * Wraps an optional list of ItemInfo entries, read from JSON under "items" and passed between
 * Android components as a Parcelable. The parcel stores a presence flag, then the list size, then
 * each ItemInfo in list order, and createFromParcel reads the parcel back in that same order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketNotesInfo(

    @Json(name = "items")
    var items: List<ItemInfo>? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes 1 and then 0, and reads back as an empty list rather than null.
        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            items?.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TicketNotesInfo> {
        override fun createFromParcel(parcel: Parcel): TicketNotesInfo {
            return TicketNotesInfo(
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val itemInfo = ArrayList<ItemInfo>(count)
                    for (i in 0 until count) {
                        // Each call must read exactly the data that ItemInfo.writeToParcel wrote;
                        // otherwise every later item would be read from the wrong position.
                        itemInfo.add(parcelableCreator<ItemInfo>().createFromParcel(parcel))
                    }
                    itemInfo

                }
            )
        }

        override fun newArray(size: Int): Array<out TicketNotesInfo?> {
            return arrayOfNulls(size)
        }
    }
}
