/*
 * Holds a required id and trf_code read from JSON, and writes them to a Parcel as two strings in
 * that order.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SfTrfInfoKey(
    val id: String,
    @Json(name ="trf_code") val trfCode:String
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(trfCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SfTrfInfoKey> {
        /**
         * Both strings are read back in the order they were written; the !! makes a null read
         * throw NullPointerException instead of building a key with null fields.
         */
        override fun createFromParcel(parcel: Parcel): SfTrfInfoKey {
            return SfTrfInfoKey(
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SfTrfInfoKey?> {
            return arrayOfNulls(size)
        }
    }

}
