/*
 * Holds one delete error message with a list of user names, parsed from the JSON keys message and
 * user_names. It parcels them by hand in a fixed order that createFromParcel reads back.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteTicketErrorItem(
    @Json(name = "message")
    val message: String?,
    @Json(name = "user_names")
    val userNames: List<String>?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeStringList(userNames)
    }

    companion object CREATOR : Parcelable.Creator<DeleteTicketErrorItem> {
        override fun createFromParcel(parcel: Parcel): DeleteTicketErrorItem {
            val message = parcel.readString()
            // createStringArrayList returns null for a list that writeStringList wrote as null, so
            // a null userNames survives the round trip; a non-null one comes back as an ArrayList.
            val userNames = parcel.createStringArrayList()
            return DeleteTicketErrorItem(message, userNames)
        }

        override fun newArray(size: Int): Array<DeleteTicketErrorItem?> {
            return arrayOfNulls(size)
        }
    }
}
