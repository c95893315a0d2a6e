/*
 * Operation is a JSON record mapped by Moshi annotations that can also travel through Android
 * Parcels. writeToParcel and Creator.createFromParcel must visit the fields in the same order. The
 * order is six strings, then Destination, Line and BusLink each behind an int presence flag, then
 * the directions list behind a flag and a count.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Operation(
    @Json(name = "time") val time: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "train_no") val trainNo: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "long_name") val longName: String?,
    @Json(name = "color") val color: String?,
    @Json(name = "destination") val destination: Destination?,
    @Json(name = "line") val line: Line?,
    @Json(name = "link") val link: BusLink?,
    @Json(name = "directions") val directions: List<Direction>?
) : Parcelable {

  /**
   * Nested objects are written by calling their own writeToParcel and read back through their
   * CREATORs, so each of those types must read back exactly what it writes.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(time)
    parcel.writeString(id)
    parcel.writeString(trainNo)
    parcel.writeString(name)
    parcel.writeString(longName)
    parcel.writeString(color)

    // 0 marks null and 1 marks a following object; createFromParcel reads this int first to decide
    // whether to parse a Destination.
    if (destination == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      destination.writeToParcel(parcel, flags)
    }

    if (line == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      line.writeToParcel(parcel, flags)
    }

    if (link == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      link.writeToParcel(parcel, flags)
    }

    if (directions == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Size followed by each element, without per-element null markers
      parcel.writeInt(directions.size)
      for (direction in directions) {
        direction.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<Operation> {
    override fun createFromParcel(parcel: Parcel): Operation = Operation(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Destination.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Line.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BusLink.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
          // Example: two directions were written as 1, 2, then two Direction bodies; the flag is
          // already consumed here, so size reads 2 and the loop reads exactly two bodies. No
          // per-element null marker exists, so every element is rebuilt as non-null.
          val size = parcel.readInt()
          val list = ArrayList<Direction>(size)
          var i = 0
          while (i != size) {
            list.add(Direction.CREATOR.createFromParcel(parcel))
            i++
          }
          list
        }
    )

    /**
     * Returns an all-null array of the requested size, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<Operation?> = arrayOfNulls(size)
  }

  companion object
  {
    // @JvmField exposes CREATOR as a static field on Operation, where Android's parcel reading
    // looks it up by name.
    @JvmField
    val CREATOR: Parcelable.Creator<Operation> = Creator()
  }
}
