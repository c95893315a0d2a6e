/*
 * Carries a call record both as a Moshi JSON body, with each property mapped to its hyphenated
 * key, and as an Android Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them: nine strings, then the hotel list as a marker, a size and the items.
 * Each hotel item is written and read by PutHotelInfo.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PutCallInfo(
    @Json(name = "access-token") val accessToken: String,
    @Json(name = "timestamp") val timestamp: String,
    @Json(name = "tour-no") val tourNo: String,
    @Json(name = "p-no") val pNo: String,
    @Json(name = "first-name") val firstName: String,
    @Json(name = "last-name") val lastName: String,
    @Json(name = "token") val token: String,
    @Json(name = "arrival-date") val arrivalDate: String,
    @Json(name = "departure-date") val departureDate: String,
    @Json(name = "hotel-info") val hotelInfo: List<PutHotelInfo>?
) : Parcelable {
    /**
     * Each readString()!! expects a non-null string, which holds because writeToParcel writes only
     * the non-null properties in this same order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // 0 marks a null list; otherwise the size and the items follow
        parcel.readInt().let {
            if (it == 0) null else {
                val list = mutableListOf<PutHotelInfo>()
                // An empty non-null list round-trips as marker 1 and size 0, giving an empty list
                // rather than null.
                repeat(parcel.readInt()) {
                    list.add(PutHotelInfo.CREATOR.createFromParcel(parcel))
                }
                list
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(timestamp)
        parcel.writeString(tourNo)
        parcel.writeString(pNo)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(token)
        parcel.writeString(arrivalDate)
        parcel.writeString(departureDate)
        // Null marker (0/1), then the size and each item
        hotelInfo.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds it as the class's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<PutCallInfo> {
        override fun createFromParcel(parcel: Parcel): PutCallInfo {
            return PutCallInfo(parcel)
        }

        override fun newArray(size: Int): Array<PutCallInfo?> {
            return arrayOfNulls(size)
        }
    }
}
