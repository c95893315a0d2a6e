/*
 * Holds one alert record parsed by Moshi and passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must stay in lockstep. Each nullable number is written as a
 * presence flag followed by its value, and strings go through writeString, so any added or
 * reordered field has to change both sides at the same position.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Alert(
    @Json(name = "id") val id: Int?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "content_url") val contentUrl: String?,
    @Json(name = "timing") val timing: Int?,
    @Json(name = "is_disp_opinion_view") val isDispOpinionView: Boolean?,
    @Json(name = "left_button_str") val leftButtonStr: String?,
    @Json(name = "right_button_str") val rightButtonStr: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null with nothing after it, and flag 1 is followed by the value, so the
        // reader consumes either one or two ints.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(contentUrl)
        if (timing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timing)
        }
        // The Boolean takes a flag and then 1 or 0; for example, a null timing and a true value
        // write 0, then 1, 1.
        if (isDispOpinionView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDispOpinionView) 1 else 0)
        }
        parcel.writeString(leftButtonStr)
        parcel.writeString(rightButtonStr)
    }

    companion object CREATOR : Parcelable.Creator<Alert> {
        override fun createFromParcel(parcel: Parcel): Alert {
            // Reads in the order writeToParcel wrote, and each flag readInt runs before the value
            // read that follows it in the same argument expression.
            return Alert(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Alert?> {
            return arrayOfNulls(size)
        }
    }
}
