/*
 * Holds one bus stop entry read from JSON under the keys no, name, wait and busid, and lets it
 * travel in a Parcel by writing its four fields in a fixed order that CREATOR reads back in the
 * same order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusStopInfo(
    @Json(name = "no") val no: Int,
    @Json(name = "name") val name: String? = null,
    @Json(name = "wait") val wait: Int,
    @Json(name = "busid") val busId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusStopInfo> = object : Parcelable.Creator<BusStopInfo> {
            override fun createFromParcel(parcel: Parcel) = BusStopInfo(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )
            override fun newArray(size: Int): Array<BusStopInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Order must match createFromParcel; swapping the two ints would silently exchange no and
     * wait.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(no)
        out.writeString(name)
        out.writeInt(wait)
        out.writeString(busId)
    }
}
