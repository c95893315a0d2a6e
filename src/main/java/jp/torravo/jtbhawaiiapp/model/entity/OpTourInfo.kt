/*
 * Holds one tour ticket record that Moshi reads from JSON through a generated adapter, mapping
 * each snake_case key to a property, and lets the record pass between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order, because a Parcel is read by position. Nullable Booleans and the nested detail are
 * preceded by a presence int, so null survives the round trip. A new constructor field must be
 * added to both methods in matching position.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a missing JSON key becomes null, except is_paper_ticket, which
 * becomes false.
 */
@JsonClass(generateAdapter = true)
data class OpTourInfo (
    @Json(name = "date")
    var date : String? = null,
    @Json(name = "delete_start_date")
    var deleteStartDate : String? = null,
    @Json(name = "name")
    var name : String? = null,
    @Json(name = "en_name")
    var enName : String? = null,
    @Json(name = "user_name")
    var userName : String? = null,
    @Json(name = "pay_flg")
    var payFlg : Boolean? = null,
    @Json(name = "status")
    var reserveStatus : String? = null,
    @Json(name = "detail")
    var detail: TicketDetailInfo? = null,
    @Json(name = "ticket_no")
    var ticketNo : String? = null,
    @Json(name = "used_flg")
    var usedFlg : Boolean? = null,
    @Json(name = "tour_no")
    var tourNo : String? = null,
    @Json(name = "p_no")
    var pNo :String? = null,
    @Json(name = "memo")
    var memo : String? = null,
    @Json(name = "bkg_seq_no")
    val bkgSeqNo : String? = null,
    @Json(name = "trf_no")
    var trfNo : String? = null,
    @Json(name = "always_available")
    var alwaysAvailable : String? = null,
    @Json(name = "is_paper_ticket")
    var isPagerTicket : Boolean = false,
    @Json(name = "format_type")
    var formatType : String? = null
) : Parcelable {
    @SuppressLint("ParcelClassLoader", "ParcelCreator")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpTourInfo> = object : Parcelable.Creator<OpTourInfo> {
            // Arguments are evaluated left to right in constructor order, so the reads follow
            // writeToParcel's order. For payFlg and usedFlg, the first int is the presence marker
            // and a second int is read only if it is nonzero: the ints 1 then 0 give false, while
            // a single 0 gives null.
            override fun createFromParcel(source: Parcel): OpTourInfo = OpTourInfo(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                source.readInt().let { if (it == 0) null else TicketDetailInfo.CREATOR.createFromParcel(source) },
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readString()
            )

            override fun newArray(size: Int): Array<OpTourInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(deleteStartDate)
        parcel.writeString(name)
        parcel.writeString(enName)
        parcel.writeString(userName)
        // A null value writes only the marker 0, and true writes 1 then 1; createFromParcel reads
        // the same number of ints in each case.
        if (payFlg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (payFlg!!) { 1 } else { 0 })
        }
        parcel.writeString(reserveStatus)
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            // The nested object writes its own fields here, right after the marker, and
            // TicketDetailInfo.CREATOR reads them back at this position.
            parcel.writeInt(1)
            detail!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(ticketNo)
        if (usedFlg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (usedFlg!!) { 1 } else { 0 })
        }
        parcel.writeString(tourNo)
        parcel.writeString(pNo)
        parcel.writeString(memo)
        parcel.writeString(bkgSeqNo)
        parcel.writeString(trfNo)
        parcel.writeString(alwaysAvailable)
        // isPagerTicket is non-null, so it is written as a single int with no presence marker.
        parcel.writeInt(if (isPagerTicket){ 1 } else { 0 })
        parcel.writeString(formatType)
    }
}
