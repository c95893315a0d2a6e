/*
 * Holds three nullable strings read from the JSON keys first_name, last_name and receipt_num, and
 * makes them Parcelable by hand by writing and reading the strings in one fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DecryptedUser(
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "receipt_num")
    val receiptNum: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the reads in createFromParcel, because a Parcel has no field
        // names; a null string comes back as null.
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(receiptNum)
    }

    companion object CREATOR : Parcelable.Creator<DecryptedUser> {
        override fun createFromParcel(source: Parcel): DecryptedUser {
            val firstName = source.readString()
            val lastName = source.readString()
            val receiptNum = source.readString()
            return DecryptedUser(firstName, lastName, receiptNum)
        }

        override fun newArray(size: Int): Array<DecryptedUser?> {
            return arrayOfNulls(size)
        }
    }
}
