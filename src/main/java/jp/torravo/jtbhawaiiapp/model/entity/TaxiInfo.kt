/*
 * Holds one taxi ticket record, decoded from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. writeToParcel and createFromParcel must walk the fields in
 * exactly the same order, because a Parcel carries no field names and each read consumes the next
 * written value.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxiInfo(
    @field:Json(name = "date") var date: String? = null,
    @field:Json(name = "delete_start_date") var deleteStartDate: String? = null,
    @field:Json(name = "name") var name: String? = null,
    @field:Json(name = "en_name") var enName: String? = null,
    @field:Json(name = "user_name") var userName: String? = null,
    @field:Json(name = "pay_flg") var payFlg: Boolean? = null,
    @field:Json(name = "detail") var detail: TicketDetailInfo? = null,
    @field:Json(name = "ticket_no") var ticketNo: String? = null,
    @field:Json(name = "trf_no") var trfNo: String? = null,
    @field:Json(name = "used_flg") var usedFlg: Boolean? = null,
    @field:Json(name = "tour_no") var tourNo: String? = null,
    @field:Json(name = "p_no") var pNo: String? = null,
    @field:Json(name = "status") var reserveStatus: String? = null,
    @field:Json(name = "status_note") var statusNote: String? = null,
    @field:Json(name = "memo") var memo: String? = null,
    @field:Json(name = "bkg_seq_no") val bkgSeqNo: String? = null,
    @field:Json(name = "always_available") var alwaysAvailable: String? = null,
    @field:Json(name = "is_paper_ticket") var isPagerTicket: Boolean = false,
    @field:Json(name = "format_type") var formatType: String? = null
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Adding, removing or reordering a write here requires the same change in createFromParcel, or
     * every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(deleteStartDate)
        parcel.writeString(name)
        parcel.writeString(enName)
        parcel.writeString(userName)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val payFlg = payFlg
        if (payFlg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (payFlg) 1 else 0)
        }
        // The nested object is written inline, so it must read back exactly what its own
        // writeToParcel writes.
        val detail = detail
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detail.writeToParcel(parcel, flags)
        }
        parcel.writeString(ticketNo)
        parcel.writeString(trfNo)
        val usedFlg = usedFlg
        if (usedFlg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (usedFlg) 1 else 0)
        }
        parcel.writeString(tourNo)
        parcel.writeString(pNo)
        parcel.writeString(reserveStatus)
        parcel.writeString(statusNote)
        parcel.writeString(memo)
        parcel.writeString(bkgSeqNo)
        parcel.writeString(alwaysAvailable)
        // This property is non-null, so it is written as one int with no presence flag.
        parcel.writeInt(if (isPagerTicket) 1 else 0)
        parcel.writeString(formatType)
    }

    companion object CREATOR : Parcelable.Creator<TaxiInfo> {
        /**
         * Named arguments are evaluated in source order, and each if reads its presence flag
         * before the value, matching the write sequence.
         */
        override fun createFromParcel(parcel: Parcel): TaxiInfo {
            return TaxiInfo(
                date = parcel.readString(),
                deleteStartDate = parcel.readString(),
                name = parcel.readString(),
                enName = parcel.readString(),
                userName = parcel.readString(),
                payFlg = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                detail = if (parcel.readInt() == 0) null else TicketDetailInfo.CREATOR.createFromParcel(parcel),
                ticketNo = parcel.readString(),
                trfNo = parcel.readString(),
                usedFlg = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                tourNo = parcel.readString(),
                pNo = parcel.readString(),
                reserveStatus = parcel.readString(),
                statusNote = parcel.readString(),
                memo = parcel.readString(),
                bkgSeqNo = parcel.readString(),
                alwaysAvailable = parcel.readString(),
                isPagerTicket = parcel.readInt() != 0,
                formatType = parcel.readString()
            )
        }

        /**
         * Gives Parcelable arrays a typed array of nulls with the requested length.
         */
        override fun newArray(size: Int): Array<TaxiInfo?> {
            return arrayOfNulls(size)
        }
    }
}
