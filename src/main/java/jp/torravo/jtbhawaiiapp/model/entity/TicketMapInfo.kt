/*
 * Holds a title, an image string and an optional Coordinate, read from JSON under the keys named
 * in the Json annotations and passed between Android components as a Parcelable. The parcel layout
 * is title, image, a presence flag, then the Coordinate's own fields, and writeToParcel and
 * createFromParcel must keep that order in step.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketMapInfo(

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "coord")
    var coord: Coordinate? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
        // Writing 1 means Coordinate data follows; createFromParcel reads this flag first and only
        // then hands the parcel to Coordinate's creator.
        if (coord != null) {
            parcel.writeInt(1)
            coord!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TicketMapInfo> {
        override fun createFromParcel(parcel: Parcel): TicketMapInfo {
            return TicketMapInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcelableCreator<Coordinate>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<out TicketMapInfo?> {
            return arrayOfNulls(size)
        }
    }
}
