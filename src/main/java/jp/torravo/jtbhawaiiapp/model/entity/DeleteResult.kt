/*
 * Holds the two optional lists from a delete response and writes them to a Parcel by hand. Each
 * list is stored as a presence flag (0 for null, 1 otherwise), then its size, then each element
 * through that element's own writeToParcel. createFromParcel reads the same sequence back, so the
 * two methods must change together.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteResult(
    val result: List<TicketResult>?,
    @Json(name = "error_list")
    val errorList: List<DeleteTicketErrorItem>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag keeps null apart from empty: a null list writes 0, an empty one writes 1 then
        // 0. For two results and a null error list, the ints are 1, 2, both items, then 0.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(result.size)
            result.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (errorList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorList.size)
            errorList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DeleteResult> {
        override fun createFromParcel(parcel: Parcel): DeleteResult {
            val result: List<TicketResult>?
            if (parcel.readInt() == 0) {
                result = null
            } else {
                val size = parcel.readInt()
                result = mutableListOf()
                repeat(size) {
                    // parcelableCreator finds TicketResult's Parcelable.Creator, which must read
                    // exactly what TicketResult.writeToParcel wrote above.
                    val temp = parcelableCreator<TicketResult>().createFromParcel(parcel)
                    result.add(temp)
                }
            }
            val errorList: List<DeleteTicketErrorItem>?
            if (parcel.readInt() == 0) {
                errorList = null
            } else {
                val size = parcel.readInt()
                errorList = mutableListOf()
                repeat(size) {
                    val temp = DeleteTicketErrorItem.CREATOR.createFromParcel(parcel)
                    errorList.add(temp)
                }
            }
            return DeleteResult(result, errorList)
        }

        override fun newArray(size: Int): Array<DeleteResult?> {
            return arrayOfNulls(size)
        }
    }
}
