/*
 * Describes an area with an optional code, name, level and nested list of Prefecture entries,
 * usable as a Moshi JSON model and as an Android Parcelable. The parcel layout is two strings, a
 * flagged level, then a flagged and counted list whose elements Prefecture writes and reads
 * itself. Both methods must agree on this order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Area(
    val code: String?,
    val name: String?,
    val level: Int?,
    val prefecture: List<Prefecture>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        // A null list writes only flag 0, while an empty list writes 1 and a count of 0 and reads
        // back as an empty ArrayList, so the two cases stay distinct.
        if (prefecture == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prefecture.size)
            prefecture.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Area> {
        override fun createFromParcel(parcel: Parcel): Area {
            val code = parcel.readString()
            val name = parcel.readString()
            val level = if (parcel.readInt() == 0) null else parcel.readInt()
            val prefecture = if (parcel.readInt() == 0) null
            else {
                val count = parcel.readInt()
                ArrayList<Prefecture>(count).apply {
                    for (i in 0 until count) {
                        this.add(Prefecture.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return Area(code, name, level, prefecture)
        }

        override fun newArray(size: Int): Array<Area?> {
            return arrayOfNulls(size)
        }
    }
}
