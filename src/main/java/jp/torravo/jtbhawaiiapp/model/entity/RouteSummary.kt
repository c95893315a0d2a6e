/*
 * Holds one route's id, number, start, goal and move items and fare, read from JSON through Moshi
 * and passed between Android components as a Parcelable whose write and read sequences must mirror
 * each other field for field.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up RouteSummaryJsonAdapter in this package instead of
 * using reflection.
 */
@JsonClass(generateAdapter = true)
data class RouteSummary(
    var id: String?,
    var no: String?,
    var start: RouteItem?,
    var goal: RouteItem?,
    var move: RouteItem?,
    @Json(name = "fare")
    var fare: Double?
) : Parcelable {
    // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else RouteItem.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else RouteItem.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else RouteItem.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else source.readDouble()
    )

    override fun describeContents() = 0

    /**
     * Writes in constructor order; id and no go through writeString, which records null on its
     * own, so they carry no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(no)
            start?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
            goal?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
            move?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
            // A null fare writes only the 0 flag, so the reader sees it and never calls
            // readDouble.
            fare?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteSummary> = object : Parcelable.Creator<RouteSummary> {
            override fun createFromParcel(source: Parcel): RouteSummary = RouteSummary(source)
            override fun newArray(size: Int): Array<RouteSummary?> = arrayOfNulls(size)
        }
    }
}
