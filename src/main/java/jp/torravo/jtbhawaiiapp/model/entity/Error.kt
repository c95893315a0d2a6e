/*
 * Holds an error's code and message as nullable strings. Its Moshi adapter reads it from JSON, and
 * it is parcelled as two strings, including inside ErrorItem's parcel.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
        val code: String?,
        val message: String?): Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Code is written before message. Both this class's Creator and ErrorItem's reading loop
     * depend on that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.code)
        parcel.writeString(this.message)
    }

    class Creator: Parcelable.Creator<Error> {
        override fun createFromParcel(parcel: Parcel): Error {
            return Error(
                    code = parcel.readString(),
                    message = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Error?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = Creator()
    }
}
