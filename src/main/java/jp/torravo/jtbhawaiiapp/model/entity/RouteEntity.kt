/*
 * RouteEntity holds up to four Route results, one each for hibus, recommend, car and walk, and
 * passes them through a Parcel. Each Route is written as a 1 or 0 presence flag followed, when
 * present, by the Route's own layout.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteEntity(
    var hibus: Route?,
    var recommend: Route?,
    var car: Route?,
    var walk: Route?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RouteEntity> {
        override fun createFromParcel(parcel: Parcel): RouteEntity {
            // Argument order must match writeToParcel (hibus, recommend, car, walk), because the
            // parcel carries no field names and a swap would read one route's data into another
            // field.
            return RouteEntity(
                if(parcel.readInt() == 0) null else Route.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else Route.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else Route.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else Route.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<RouteEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        hibus?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        recommend?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        car?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        walk?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

    }
}
