/*
 * Describes one reserved item parsed from JSON by Moshi, which can also be passed through an
 * Android Parcel. The JSON key "status" fills reserveStatus, and "is_paper_ticket" fills
 * isPagerTicket. writeToParcel and createFromParcel must handle the fields in the same order, so
 * adding, removing or reordering a property means changing both.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * reserveStatus has no default value, so every constructor call, including createFromParcel, must
 * pass it, even when it is null.
 */
@JsonClass(generateAdapter = true)
data class McInfo(
    @field:Json(name = "date") var date: String? = null,
    @field:Json(name = "delete_start_date") var deleteStartDate: String? = null,
    @field:Json(name = "name") var name: String? = null,
    @field:Json(name = "en_name") var enName: String? = null,
    @field:Json(name = "user_name") var userName: String? = null,
    @field:Json(name = "pay_flg") var payFlg: Boolean? = null,
    @field:Json(name = "status") var reserveStatus: String?,
    @field:Json(name = "detail") var detail: TicketDetailInfo? = null,
    @field:Json(name = "ticket_no") var ticketNo: String? = null,
    @field:Json(name = "used_flg") var usedFlg: Boolean? = null,
    @field:Json(name = "tour_no") var tourNo: String? = null,
    @field:Json(name = "p_no") var pNo: String? = null,
    @field:Json(name = "memo") var memo: String? = null,
    @field:Json(name = "bkg_seq_no") val bkgSeqNo: String? = null,
    @field:Json(name = "trf_no") var trfNo: String? = null,
    @field:Json(name = "always_available") var alwaysAvailable: String? = null,
    @field:Json(name = "is_paper_ticket") var isPagerTicket: Boolean = false,
    @field:Json(name = "format_type") var formatType: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<McInfo> {
        override fun createFromParcel(parcel: Parcel): McInfo {
            // The arguments read the values in the order writeToParcel wrote them. A Boolean?
            // takes two reads: first its presence marker, then the value. For example, payFlg =
            // false is written as 1 then 0, so the marker is not 0 and the second read gives 0 !=
            // 0, which is false. A lone 0 gives null.
            return McInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else TicketDetailInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Android uses this to build typed arrays while unparceling; each slot starts as null.
         */
        override fun newArray(size: Int): Array<McInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(deleteStartDate)
        parcel.writeString(name)
        parcel.writeString(enName)
        parcel.writeString(userName)
        // Nullable values are preceded by a presence marker (0 = null, 1 = value follows)
        payFlg.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(reserveStatus)
        // The marker lets the reader know whether a nested TicketDetailInfo follows. That class's
        // own write and create order must also match each other.
        parcel.writeInt(if (detail != null) 1 else 0)
        detail?.writeToParcel(parcel, flags)
        parcel.writeString(ticketNo)
        usedFlg.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(tourNo)
        parcel.writeString(pNo)
        parcel.writeString(memo)
        parcel.writeString(bkgSeqNo)
        parcel.writeString(trfNo)
        parcel.writeString(alwaysAvailable)
        // A plain Boolean has no marker; it is always written as 1 or 0.
        parcel.writeInt(if (isPagerTicket) 1 else 0)
        parcel.writeString(formatType)
    }

    /**
     * Returns 0 because nothing written here needs special marshalling flags, such as a file
     * descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
