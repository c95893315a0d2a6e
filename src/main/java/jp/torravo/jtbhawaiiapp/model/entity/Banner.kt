/*
 * Carries a banner's type, url, image path and source, parsed by Moshi (image_path maps to
 * imagePath) and passed as a Parcelable.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner(
    val type: String?,
    val url: String?,
    @Json(name = "image_path") val imagePath: String?,
    val source: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All four fields are strings written in constructor order, and createFromParcel reads them
     * back by position, so reordering either side swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(imagePath)
        parcel.writeString(source)
    }

    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            return Banner(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }
}
