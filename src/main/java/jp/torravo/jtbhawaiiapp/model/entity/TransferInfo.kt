/*
 * Holds one transfer ticket record that Moshi fills from JSON and that Android can pass between
 * components as a Parcelable. The parcel constructor must read values in exactly the order
 * writeToParcel writes them. Each nullable Boolean and the nested detail are preceded by a
 * presence int, so null survives the round trip.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferInfo(
    @Json(name = "date") var date: String? = null,
    @Json(name = "delete_start_date") var deleteStartDate: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "en_name") var enName: String? = null,
    @Json(name = "user_name") var userName: String? = null,
    @Json(name = "pay_flg") var payFlg: Boolean? = null,
    @Json(name = "detail") var detail: TicketDetailInfo? = null,
    @Json(name = "ticket_no") var ticketNo: String? = null,
    @Json(name = "status") var reserveStatus: String? = null,
    @Json(name = "trf_no") var trfNo: String? = null,
    @Json(name = "used_flg") var usedFlg: Boolean? = null,
    @Json(name = "tour_no") var tourNo: String? = null,
    @Json(name = "p_no") var pNo: String? = null,
    @Json(name = "memo") var memo: String? = null,
    @Json(name = "bkg_seq_no") val bkgSeqNo: String? = null,
    @Json(name = "okiraku_flg") val okirakuFlg: Boolean? = null,
    @Json(name = "busticket_message") val busTicketMessage: String? = null,
    @Json(name = "is_paper_ticket") var isPagerTicket: Boolean = false,
    @Json(name = "format_type") var formatType: String? = null
) : Parcelable {

    /**
     * Adding or reordering a field means changing both this list and writeToParcel at the same
     * position. For a nullable flag, two ints are read: payFlg false arrives as 1 then 0, giving
     * false, while a leading 0 gives null with no second int consumed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else TicketDetailInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(deleteStartDate)
        parcel.writeString(name)
        parcel.writeString(enName)
        parcel.writeString(userName)
        // A 0 marks null; a 1 is followed by the value as 1 or 0, matching the two reads in the
        // constructor.
        if (payFlg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (payFlg!!) 1 else 0)
        }
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields here, and the constructor reads them back
            // through TicketDetailInfo.CREATOR, so that class's write and read orders must also
            // match.
            detail!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(ticketNo)
        parcel.writeString(reserveStatus)
        parcel.writeString(trfNo)
        if (usedFlg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (usedFlg!!) 1 else 0)
        }
        parcel.writeString(tourNo)
        parcel.writeString(pNo)
        parcel.writeString(memo)
        parcel.writeString(bkgSeqNo)
        if (okirakuFlg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (okirakuFlg!!) 1 else 0)
        }
        parcel.writeString(busTicketMessage)
        // This flag cannot be null, so it takes one int with no presence marker.
        parcel.writeInt(if (isPagerTicket) 1 else 0)
        parcel.writeString(formatType)
    }

    override fun describeContents(): Int {
        // Returning 0 declares no special contents, such as file descriptors, in the parcel.
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances. newArray returns an array of the given size
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<TransferInfo> {
        override fun createFromParcel(parcel: Parcel): TransferInfo {
            return TransferInfo(parcel)
        }

        override fun newArray(size: Int): Array<TransferInfo?> {
            return arrayOfNulls(size)
        }
    }
}
