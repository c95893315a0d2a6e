/*
 * Wraps an optional taxi amount mapped from JSON. In a Parcel it is stored as an int presence
 * flag, followed by the double only when the amount is present.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoughEstimate (
    var taxi: Double?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoughEstimate> = object :
            Parcelable.Creator<RoughEstimate> {
            override fun createFromParcel(source: Parcel): RoughEstimate  = RoughEstimate(
                taxi= if (source.readInt() == 0) null else source.readDouble()) 
            override fun newArray(size: Int) = arrayOfNulls<RoughEstimate?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For taxi = 12.5 the Parcel gets 1 then 12.5. For null it gets only 0, which
        // createFromParcel reads back as null.
        if (taxi == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(taxi!!)
        }
    }
}
