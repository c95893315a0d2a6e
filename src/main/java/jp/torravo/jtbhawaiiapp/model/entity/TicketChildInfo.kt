/*
 * Holds one ticket's name, p_no, ticket_no, bkg_seq_no and used flag. Moshi maps it to JSON
 * through the generated adapter, and it can be written to and restored from an Android Parcel. The
 * parcel layout is the four strings in property order followed by the flag. The Parcel constructor
 * must therefore read fields in exactly the order writeToParcel writes them.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketChildInfo(
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "p_no")
    var pNo: String? = null,
    @Json(name = "ticket_no")
    var ticketNo: String? = null,
    @Json(name = "bkg_seq_no")
    val bkgSeqNo: String? = null,
    @Json(name = "used_flg")
    var usedFlg: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null flag; otherwise the flag value follows
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(pNo)
        parcel.writeString(ticketNo)
        parcel.writeString(bkgSeqNo)
        // For a non-null flag, the inner writeInt(1) runs while the argument is evaluated, so the
        // 1 precedes the 0/1 value; a null flag writes a single 0.
        parcel.writeInt(if (usedFlg == null) 0 else { parcel.writeInt(1); if (usedFlg!!) 1 else 0 })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketChildInfo> {
        override fun createFromParcel(parcel: Parcel): TicketChildInfo {
            return TicketChildInfo(parcel)
        }

        override fun newArray(size: Int): Array<TicketChildInfo?> {
            return arrayOfNulls(size)
        }
    }
}
