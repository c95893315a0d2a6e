/*
 * Models a ticket record whose six nullable strings are mapped from hyphenated JSON names and can
 * be passed through a Parcel as six strings in declaration order.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ticket(
    @Json(name = "tour-no")
    val tourNo: String?,
    @Json(name = "p-no")
    val pNo: String?,
    @Json(name = "user-name")
    val userName: String?,
    @Json(name = "bkg-seq-no")
    val bkgSeqNo: String?,
    @Json(name = "ticket-no")
    val ticketNo: String?,
    @Json(name = "ticket-used-time")
    val ticketUsedTime: String?
): Parcelable{
    /**
     * Fields are written in constructor order and read back by position, so adding or reordering a
     * field means changing this method and createFromParcel together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tourNo)
        parcel.writeString(pNo)
        parcel.writeString(userName)
        parcel.writeString(bkgSeqNo)
        parcel.writeString(ticketNo)
        parcel.writeString(ticketUsedTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket {
            // Each readString consumes the next string in the parcel, and a null written for any
            // field is read back as null.
            return Ticket(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Ticket?> {
            return arrayOfNulls(size)
        }
    }
}
