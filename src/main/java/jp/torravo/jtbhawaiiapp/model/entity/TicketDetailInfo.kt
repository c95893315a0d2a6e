/*
 * Carries a ticket's summary, notes, map and PDF URL, read from JSON by its generated Moshi
 * adapter and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in step: each nested object is preceded by an int flag (1
 * when present, 0 when null), and pdfUrl comes last as a nullable string.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketDetailInfo(
    @Json(name = "summary") var summary: TicketSummaryInfo? = null,
    @Json(name = "notes") var notes: TicketNotesInfo? = null,
    @Json(name = "map") var map: TicketMapInfo? = null,
    @Json(name = "pdf_url") var pdfUrl: String? = null
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TicketDetailInfo> =
            object : Parcelable.Creator<TicketDetailInfo> {
                // Reads the fields in exactly the order writeToParcel wrote them; a 0 flag gives
                // null without reading any nested payload.
                override fun createFromParcel(parcel: Parcel): TicketDetailInfo = TicketDetailInfo(
                    summary = if (parcel.readInt() == 0) null else parcelableCreator<TicketSummaryInfo>().createFromParcel(parcel),
                    notes = if (parcel.readInt() == 0) null else TicketNotesInfo.CREATOR.createFromParcel(parcel),
                    map = if (parcel.readInt() == 0) null else TicketMapInfo.CREATOR.createFromParcel(parcel),
                    pdfUrl = parcel.readString()
                )

                override fun newArray(size: Int): Array<TicketDetailInfo?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The elvis branch runs only for a null field, because the run block ends in a call that
        // returns Unit and so never yields null.
        summary?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        notes?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        map?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(pdfUrl)
    }
}
