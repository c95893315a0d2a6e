/*
 * Holds one record decoded from JSON by Moshi and passed between Android components as a
 * Parcelable. A Parcel stores no field names, so writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order. isEmpty reports whether the JSON left the tracked fields
 * null.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OliOliInfo(
        @Json(name = "qr_code") var qrCode: String? = null,
        @Json(name = "name") var name: String? = null,
        @Json(name = "departure_date") var departureDate: String? = null,
        @Json(name = "departure_flight") var departureFlight: String? = null,
        @Json(name = "wifi_pass") var wifiPass: String? = null,
        @Json(name = "dfs") var dfs: String? = null,
        @Json(name = "color") var color: String? = null,
        @Json(name = "age") var age: String? = null,
        @Json(name = "cluster") var cluster: String? = null,
        @Json(name = "child_num") var childNum: Int? = null,
        @Json(name = "birthday") var birthday: String? = null
) : Parcelable {

    fun isEmpty(): Boolean {
        // birthday is not checked here, so an object whose only non-null field is birthday still
        // counts as empty.
        return qrCode == null && name == null && departureDate == null && departureFlight == null && wifiPass == null && dfs == null && color == null && age == null && cluster == null && childNum == null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OliOliInfo> = object : Parcelable.Creator<OliOliInfo> {
            // Reads follow writeToParcel's order; childNum starts with a flag int, where 0 means
            // null and anything else means a second int holds the value.
            override fun createFromParcel(source: Parcel) : OliOliInfo = OliOliInfo(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()
            )
            override fun newArray(size: Int): Array<OliOliInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(qrCode)
        dest.writeString(name)
        dest.writeString(departureDate)
        dest.writeString(departureFlight)
        dest.writeString(wifiPass)
        dest.writeString(dfs)
        dest.writeString(color)
        dest.writeString(age)
        dest.writeString(cluster)
        // The argument is evaluated before the outer writeInt, so a non-null childNum writes a 1
        // and then its value (3 gives 1, 3), while null writes a single 0.
        dest.writeInt(if (childNum == null) { 0 } else { dest.writeInt(1); childNum!! })
        dest.writeString(birthday)
    }
}
