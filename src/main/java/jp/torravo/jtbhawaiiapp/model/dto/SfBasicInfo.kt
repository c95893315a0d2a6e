/*
 * Pairs a SfBasicInfoKey with a SfBasicInfoValue, which Moshi nests under the property names keys
 * and values, and parcels them back to back with no markers between.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SfBasicInfo(
    val keys: SfBasicInfoKey,
    val values: SfBasicInfoValue
) : Parcelable {
    /**
     * Both parts are required: keys is read first, then values from the bytes that follow,
     * matching the order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        SfBasicInfoKey.CREATOR.createFromParcel(parcel),
        SfBasicInfoValue.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        keys.writeToParcel(parcel, flags)
        values.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SfBasicInfo> {
        override fun createFromParcel(parcel: Parcel): SfBasicInfo {
            return SfBasicInfo(parcel)
        }

        override fun newArray(size: Int): Array<SfBasicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
