/*
 * SpotText holds three nullable strings that Moshi reads from JSON through the adapter its
 * @JsonClass annotation points it to, and that can be written to and rebuilt from an Android
 * Parcel.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotText(
    var code: String?,
    var label: String?,
    var value: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel fields are positional: createFromParcel reads code, label, value in this exact order,
     * so both lists must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(label)
        out.writeString(value)
    }

    class Creator : Parcelable.Creator<SpotText> {
        override fun createFromParcel(parcel: Parcel): SpotText {
            return SpotText(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SpotText?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpotText> = Creator()
    }
}
