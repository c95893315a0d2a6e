/*
 * Holds a code and name pair and passes it between Android components as a Parcelable. The pair is
 * written as two strings, which createFromParcel reads back in the same order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * 都道府県
 */
@JsonClass(generateAdapter = true)
@Deprecated("This param has no longer used in mocha.")
data class Prefecture(
        val code: String?,
        val name: String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Prefecture> {
        override fun createFromParcel(parcel: Parcel): Prefecture {
            return Prefecture(
                    code = parcel.readString(),
                    name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Prefecture?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep code before name here and in createFromParcel, because changing the order on one side
     * only would swap the two values when they are read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(code)
        writeString(name)
    }
}
