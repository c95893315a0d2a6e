/*
 * Pairs an optional id and name and stores them in a Parcel as two nullable strings.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class To(
  var id: String?,
  var name: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<To> {
    override fun createFromParcel(parcel: Parcel): To {
      // The strings are read back in the order writeToParcel wrote them, id first and then name.
      return To(
        parcel.readString(),
        parcel.readString())
    }

    override fun newArray(size: Int): Array<To?> {
      return arrayOfNulls(size)
    }
  }
}
