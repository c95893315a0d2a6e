/*
 * Holds one bus position (ID, latitude, longitude and heading in degrees), read from JSON and
 * passed between Android components as a Parcelable. The JSON key "lng" fills lon. writeToParcel
 * and createFromParcel must keep the same field order (string, double, double, int), because a
 * Parcel is read back by position and not by name.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ひバスの位置情報。
 *
 * @param busId バスID
 * @param lat 緯度
 * @param lon 経度
 * @param deg バスの進行方向[度]
 */
@JsonClass(generateAdapter = true)
data class HibusLocationInfo(
        /** バスID  */
        @Json(name = "busid") val busId: String,
        /** 緯度  */
        @Json(name = "lat") val lat: Double,
        /** 経度  */
        @Json(name = "lng") val lon: Double,
        /** バスの進行方向[度]  */
        @Json(name = "deg") val deg: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(busId)
        out.writeDouble(lat)
        out.writeDouble(lon)
        out.writeInt(deg)
    }

    companion object CREATOR : Parcelable.Creator<HibusLocationInfo> {
        /**
         * The !! throws if the parcel holds a null string, but busId is non-null, so writeToParcel
         * never writes one there.
         */
        override fun createFromParcel(parcel: Parcel) = HibusLocationInfo(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<HibusLocationInfo>(size)
    }
}
