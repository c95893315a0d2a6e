/*
 * Groups a ticket's transferBusInfo, taxiInfo, opTourInfo, mcInfo and notDisplayInfoList, mapped
 * from JSON by Moshi and sent between Android components as a Parcelable. Each nullable field is
 * written as a 0/1 presence flag. For lists the flag is followed by a size and then the elements.
 * createFromParcel must read in the same order, because the parcel holds no field names.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketInfo(
    @Json(name = "transfer_bus_info") var transferBusInfo: List<TransferInfo>? = null,
    @Json(name = "taxi_info") var taxiInfo: TaxiInfo? = null,
    @Json(name = "op_tour_info") var opTourInfo: List<List<OpTourInfo>>? = null,
    @Json(name = "mc_info") var mcInfo: List<List<McInfo>>? = null,
    @Json(name = "not_display_info_list") var notDisplayInfoList: List<NotDisplayInfo>? = null
) : Parcelable {
    /**
     * Leaves notDisplayInfoList out, so a ticket with only that list set still reports empty. An
     * empty list and null count the same here.
     */
    fun isEmpty(): Boolean {
        return transferBusInfo.isNullOrEmpty() && taxiInfo == null && opTourInfo.isNullOrEmpty() && mcInfo.isNullOrEmpty()
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TicketInfo> =
            object : Parcelable.Creator<TicketInfo> {
                override fun createFromParcel(parcel: Parcel): TicketInfo = TicketInfo(
                    transferBusInfo = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        TransferInfo.CREATOR.createFromParcel(parcel)
                    },
                    taxiInfo = if (parcel.readInt() == 0) null else TaxiInfo.CREATOR.createFromParcel(parcel),
                    opTourInfo = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        List(parcel.readInt()) { OpTourInfo.CREATOR.createFromParcel(parcel) }
                    },
                    mcInfo = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        List(parcel.readInt()) { McInfo.CREATOR.createFromParcel(parcel) }
                    },
                    notDisplayInfoList = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        parcelableCreator<NotDisplayInfo>().createFromParcel(parcel)
                    }
                )

                override fun newArray(size: Int): Array<TicketInfo?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        transferBusInfo?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        taxiInfo?.run {
            parcel.writeInt(1)
            this.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        opTourInfo?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            // Nested lists get a size before each inner list: [[a, b], [c]] writes 1, 2, 2, a, b,
            // 1, c. The opTourInfo branch of createFromParcel reads this back with an outer and an
            // inner List(n).
            forEach {
                parcel.writeInt(it.size)
                it.forEach { info -> info.writeToParcel(parcel, flags) }
            }
        } ?: parcel.writeInt(0)
        mcInfo?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach {
                parcel.writeInt(it.size)
                it.forEach { info -> info.writeToParcel(parcel, flags) }
            }
        } ?: parcel.writeInt(0)
        notDisplayInfoList?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }
}
