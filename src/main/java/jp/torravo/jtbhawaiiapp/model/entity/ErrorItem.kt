/*
 * Wraps an optional list of Error values. Its Moshi adapter handles JSON, and its Parcel form is a
 * presence flag, then a count, then each Error in turn.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorItem(
        val errors: List<Error>?): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 flag keeps null apart from an empty list. Null writes only 0, an empty list
        // writes 1 then 0, and a list of two writes 1, 2, then two code/message pairs.
        if (this.errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.errors.size)
            this.errors.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    class Creator: Parcelable.Creator<ErrorItem> {
        override fun createFromParcel(parcel: Parcel): ErrorItem {
            var errorsList: ArrayList<Error>? = null
            if (parcel.readInt() != 0) {
                val errorCount = parcel.readInt()
                errorsList = ArrayList(errorCount)
                // Each entry is rebuilt by Error.CREATOR, which reads exactly the two strings that
                // Error.writeToParcel wrote, so the parcel stays aligned for the next entry.
                for (i in 0 until errorCount) {
                    errorsList.add(Error.CREATOR.createFromParcel(parcel))
                }
            }
            return ErrorItem(errors = errorsList)
        }

        override fun newArray(size: Int): Array<ErrorItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorItem> = Creator()
    }
}
