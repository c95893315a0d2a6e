/*
 * Route bundles one route search result (its summary, its sections and its suspension data) and
 * implements Parcelable by hand. Each nullable field goes into the parcel behind an int flag, 1
 * when present and 0 when null. The section list also carries its size before the items.
 * createFromParcel must therefore read in exactly the order writeToParcel writes.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.ArrayList

/**
 * 経路探索情報
 *
 */
@JsonClass(generateAdapter = true)
data class Route (
    var summary: RouteSummary?,
    var sections: List<RouteItem>?,
    var suspension: Suspension?
    ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Route> {
        override fun createFromParcel(parcel: Parcel): Route {
            return Route(
                if(parcel.readInt() == 0) null else RouteSummary.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else parcel.readInt().let { count -> ArrayList<RouteItem>(count).apply{ for(i in 0 until count) this.add (RouteItem.CREATOR.createFromParcel(parcel)) } },
                if(parcel.readInt() == 0) null else Suspension.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<Route?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        summary?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        sections?.let {
            parcel.writeInt(1)
            // The count lets the reader preallocate the list and loop exactly that many times; an
            // empty list writes 1 and then 0.
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel,flags)
            }
        } ?: parcel.writeInt(0)
        suspension?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
