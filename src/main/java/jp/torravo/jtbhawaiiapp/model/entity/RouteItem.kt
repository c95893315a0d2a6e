/*
 * Holds one route step that Moshi decodes from JSON, and carries it between Android components as
 * a Parcelable. The secondary constructor reads the fields in exactly the order writeToParcel
 * writes them. Adding, removing or reordering a field in only one of the two makes every later
 * field misread. Nested Coordinate, Transport and RoughEstimate values are written by their own
 * writeToParcel and rebuilt by their own creators.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This turns on Moshi's generated adapter. Every property is a nullable var, so a JSON object with
 * any key missing still yields an instance, with that field left null.
 */
@JsonClass(generateAdapter = true)
data class RouteItem(
    var type: String?,
    var coord: Coordinate?,
    var name: String?,
    var country: String?,
    @Json(name = "node_id")
    var nodeId: String?,
    @Json(name = "node_type")
    var nodeTypes: List<String>?,
    var gateway: String?,
    var via: Boolean?,
    var move: String?,
    @Json(name = "from_time")
    var fromTime: String?,
    @Json(name = "to_time")
    var toTime: String?,
    var time: Int?,
    var distance: Int?,
    @Json(name = "line_type")
    var lineType: String?,
    @Json(name = "line_name")
    var lineName: String?,
    var transport: Transport?,
    @Json(name = "rough_estimate")
    var roughEstimate: RoughEstimate?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Coordinate>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Transport.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RoughEstimate.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Strings and the string list are passed straight to Parcel, which records null for them
     * itself. Only the Coordinate, Boolean, Int and nested-object fields get a flag. For example,
     * via = true is written as 1 then 1, via = null as a single 0, and time = 45 as 1 then 45.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Copying the var property into a local lets the null check smart-cast it, because the
        // property itself could change between the check and its use.
        val coord = coord
        if (coord == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coord.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeString(country)
        parcel.writeString(nodeId)
        parcel.writeStringList(nodeTypes)
        parcel.writeString(gateway)
        val via = via
        if (via == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, 1 or 0. The reader turns any non-zero int back into
            // true.
            parcel.writeInt(if (via) 1 else 0)
        }
        parcel.writeString(move)
        parcel.writeString(fromTime)
        parcel.writeString(toTime)
        val time = time
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(time)
        }
        val distance = distance
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }
        parcel.writeString(lineType)
        parcel.writeString(lineName)
        val transport = transport
        if (transport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transport.writeToParcel(parcel, flags)
        }
        val roughEstimate = roughEstimate
        if (roughEstimate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roughEstimate.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RouteItem> {
            override fun createFromParcel(parcel: Parcel): RouteItem {
                return RouteItem(parcel)
            }

            override fun newArray(size: Int): Array<RouteItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
