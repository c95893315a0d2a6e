/*
 * Wraps the info_list array of OliveInfo items and parcels it as an item count followed by each
 * item's own parcel form.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OliveInfoResult(
        @Json(name = "info_list") val infoList: List<OliveInfo>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OliveInfoResult> = object : Parcelable.Creator<OliveInfoResult> {
            override fun createFromParcel(source: Parcel) : OliveInfoResult = OliveInfoResult(
                mutableListOf<OliveInfo>().apply {
                    // Reads the count written by writeToParcel and then that many items, so a
                    // count of 0 gives an empty list. OliveInfo.CREATOR reads the same two-string
                    // layout that each item wrote.
                    repeat(source.readInt()) { add(OliveInfo.CREATOR.createFromParcel(source)) }
                }
            )
            override fun newArray(size: Int): Array<OliveInfoResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(infoList.size)
        infoList.forEach { it.writeToParcel(dest, flags) }
    }
}
