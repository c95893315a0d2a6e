/*
 * Holds eight optional string fields of a basic-info record, each mapped to a snake_case JSON key,
 * and flattens them into an Android Parcel. writeToParcel and CREATOR.createFromParcel must visit
 * the fields in the same order, because a Parcel carries values by position and not by name.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SfBasicInfoValue(
    @Json(name = "dep_date")
    var depDate: String? = null,
    @Json(name = "hawaii_dep_date")
    var hawaiiDepDate: String? = null,
    @Json(name = "tour_type")
    var tourType: String? = null,
    @Json(name = "cluster")
    var cluster: String? = null,
    @Json(name = "acceptance_num")
    var acceptanceNum: String? = null,
    @Json(name = "age")
    var age: String? = null,
    @Json(name = "birthday")
    var birthday: String? = null,
    @Json(name = "tour_id")
    var tourId: String? = null
) : Parcelable {

    /**
     * Writes the eight strings in constructor order. Null values are allowed and come back as
     * null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(depDate)
        out.writeString(hawaiiDepDate)
        out.writeString(tourType)
        out.writeString(cluster)
        out.writeString(acceptanceNum)
        out.writeString(age)
        out.writeString(birthday)
        out.writeString(tourId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SfBasicInfoValue> {
        /**
         * Reads by position straight into the constructor, so reordering either side would
         * silently swap fields.
         */
        override fun createFromParcel(parcel: Parcel): SfBasicInfoValue {
            return SfBasicInfoValue(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SfBasicInfoValue?> {
            return arrayOfNulls(size)
        }
    }
}
