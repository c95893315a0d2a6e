/*
 * Holds two optional strings, word and url, and implements Parcelable by hand.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * 運休情報
 *
 * @property word 運休の文言
 * @property url 詳細ページのURL
 */
@JsonClass(generateAdapter = true)
data class Suspension(
    val word: String?,
    val url: String?
) : Parcelable {
    /**
     * Writes word and then url; createFromParcel reads them back in that same order, so the two
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(word)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Suspension> {
        override fun createFromParcel(parcel: Parcel): Suspension =
            Suspension(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Suspension?> = arrayOfNulls(size)
    }
}
