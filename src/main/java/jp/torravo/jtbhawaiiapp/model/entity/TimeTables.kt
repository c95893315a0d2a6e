/*
 * Holds optional weekday, Saturday and holiday timetables and flattens them into a Parcel in that
 * fixed order. The parcel carries no field names, so writeToParcel and createFromParcel must keep
 * exactly the same order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeTables(
  val weekday: TimeTable?,
  val saturday: TimeTable?,
  val holiday: TimeTable?
) : Parcelable {

  // Each table is preceded by a presence flag: 0 for null, 1 for a written table.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (weekday == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      weekday.writeToParcel(parcel, flags)
    }
    if (saturday == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      saturday.writeToParcel(parcel, flags)
    }
    if (holiday == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      holiday.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TimeTables> {
    override fun createFromParcel(parcel: Parcel): TimeTables {
      // Each argument reads its presence flag first and only then the TimeTable body. For example,
      // weekday null, Saturday set and holiday null reads 0, then 1 and the Saturday data, then 0.
      return TimeTables(
        if (parcel.readInt() == 0) null else parcelableCreator<TimeTable>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<TimeTable>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<TimeTable>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<TimeTables?> {
      return arrayOfNulls(size)
    }
  }
}
