/*
 * Holds one decoded address record and moves it between Android components through a Parcel,
 * writing and reading its fields in one fixed order. writeToParcel and CREATOR.createFromParcel
 * must stay in step: each nullable list, coordinate or flag is preceded by an int marker of 0 for
 * null or 1 for present, and lists then carry their size before their elements.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
        val code: String?,
        val name: String?,
        @Json(name = "postal_code") val postalCode: String?,
        @Json(name = "address") val addressList: List<AddressLevel>?,
        val coord: Coordinate?,
        val types: List<String>?,
        val old: Boolean?,
        val generation: String?,
        val area: List<Area>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Reads fields in exactly the order writeToParcel wrote them; a list marker of 1 is
            // followed by a size, so a written list of 3 levels reads back as marker 1, size 3,
            // then three AddressLevel records.
            return Address(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        AddressLevel.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) null else parcelableCreator<Coordinate>().createFromParcel(parcel),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        Array(parcel.readInt()) {
                            Area.createFromParcel(parcel)
                        }.toList()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(postalCode)
        // A null list writes only the 0 marker, while an empty list writes 1 then size 0, so the
        // two stay distinct after a round trip.
        if (addressList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addressList.size)
            addressList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (coord == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coord.writeToParcel(parcel, flags)
        }
        // Unlike the other lists, types uses the Parcel's own string-list encoding, which carries
        // its own length and null state, so no marker is written here.
        parcel.writeStringList(types)
        // The nullable Boolean takes two ints: presence, then 1 for true or 0 for false.
        if (old == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (old) 1 else 0)
        }
        parcel.writeString(generation)
        if (area == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(area.size)
            area.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
