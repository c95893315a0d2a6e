/*
 * Holds a line's style, color, width and opacity as read from JSON, and passes them between
 * Android components as a Parcelable. writeToParcel and createFromParcel must handle the fields in
 * the same order. Each nullable number is preceded by a 0 or 1 presence flag.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 線のスタイル（種類・色・幅・不透明度）
 */
@JsonClass(generateAdapter = true)
data class Outline(
        @Json(name = "line_style")
        val lineStyle: String?,

        @Json(name = "color")
        val color: String?,

        @Json(name = "width")
        val width: Int?,

        @Json(name = "opacity")
        val opacity: Double?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Outline> {
        override fun createFromParcel(parcel: Parcel): Outline {
            return Outline(
                    lineStyle = parcel.readString(),
                    color = parcel.readString(),
                    width = if (parcel.readInt() == 0) null else parcel.readInt(),
                    opacity = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Outline?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(lineStyle)
        writeString(color)
        // The flag comes first. A width of 5 is written as 1 then 5, and a null width is a single
        // 0, so on reading the second readInt runs only when the flag is 1.
        if (width == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(width)
        }
        if (opacity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(opacity)
        }
    }
}
