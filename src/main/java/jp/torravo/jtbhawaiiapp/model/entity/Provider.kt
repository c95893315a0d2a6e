/*
 * Carries an optional id and name that Moshi maps from JSON. In an Android Parcel they travel as
 * two strings, written and read back in the same order, id then name, and a null string
 * round-trips as null.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Provider(var id: String?, var name: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Provider> = object :
            Parcelable.Creator<Provider> {
            override fun createFromParcel(source: Parcel): Provider = Provider(
                source.readString(),
                source.readString())
            override fun newArray(size: Int): Array<Provider?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }
}
