/*
 * Holds an optional list of Banner items that Moshi builds from JSON through a generated adapter,
 * and that can be passed in an Android Parcel. The parcel form is a 0/1 presence flag, then the
 * list size, then each Banner's own record. The Parcel constructor reads these back in the same
 * order, so the two sides must change together.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class BannerEntity(val list: List<Banner>?):Parcelable {

    // A leading 0/1 flag marks whether the list is present, followed by its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val banners = ArrayList<Banner>(size)
            for (i in 0 until size) {
                banners.add(Banner.CREATOR.createFromParcel(parcel))
            }
            banners
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two banners the parcel holds 1, then 2, then two Banner records.
            parcel.writeInt(list.size)
            for (banner in list) {
                banner.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerEntity> {
        override fun createFromParcel(parcel: Parcel): BannerEntity {
            return BannerEntity(parcel)
        }

        override fun newArray(size: Int): Array<BannerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
