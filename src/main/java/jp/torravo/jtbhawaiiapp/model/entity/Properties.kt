/*
 * Holds one JSON-mapped record of five optional fields and flattens it into an Android Parcel and
 * back. writeToParcel and the CREATOR's createFromParcel must handle the fields in the same order
 * (ways, section, inline, outline, routeNo), because a Parcel is read back by position.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Properties(
    val ways: String?,
    val section: String?,
    val inline: Inline?,
    val outline: Outline?,
    @Json(name = "route_no") val routeNo: String?
    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Properties> = object :
            Parcelable.Creator<Properties> {
            override fun createFromParcel(source: Parcel): Properties { 
                return Properties(
                    ways = source.readString(),
                    section = source.readString(),
                    inline = if (source.readInt() == 0) null else parcelableCreator<Inline>().createFromParcel(source),
                    outline = if (source.readInt() == 0) null else Outline.CREATOR.createFromParcel(source),
                    routeNo = source.readString())
            }
            override fun newArray(size: Int): Array<Properties?> { return arrayOfNulls<Properties?>(size) }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ways)
        dest.writeString(section)
        // Each nested object is preceded by an int flag. 0 means null and nothing follows, and 1
        // means the nested object's own fields follow directly.
        if (inline == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            inline.writeToParcel(dest, flags)
        }
        if (outline == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            outline.writeToParcel(dest, flags)
        }
        dest.writeString(routeNo)
    }
}
