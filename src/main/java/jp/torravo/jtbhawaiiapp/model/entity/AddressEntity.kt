/*
 * Wraps a list of Address records for parceling by writing the item count followed by each Address
 * in order, and reading that count back to rebuild the same number of items. No null marker is
 * written because items is non-null.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressEntity(var items: List<Address>) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AddressEntity> {
        override fun createFromParcel(parcel: Parcel): AddressEntity {
            var size = parcel.readInt()
            var list = mutableListOf<Address>()
            for (i in 0 until size) {
                list.add(Address.createFromParcel(parcel))
            }
            return AddressEntity(list)
        }

        override fun newArray(size: Int): Array<AddressEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
