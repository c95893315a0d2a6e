/*
 * Pairs an optional time string with a TimeType and implements Parcelable by hand. writeToParcel
 * stores the time, then the mode's enum name, and createFromParcel must read them back in that
 * same order.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route

import android.os.Parcel
import android.os.Parcelable

/*searchTime 出発 or到着時間の文字列*/
data class SearchTime(val time: String?, val mode: TimeType) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(this.time)
        parcel.writeString(this.mode.name)
    }
    companion object CREATOR : Parcelable.Creator<SearchTime> {
        override fun createFromParcel(parcel: Parcel): SearchTime {
            return SearchTime(
                parcel.readString(),
                TimeType.valueOf(parcel.readString()!!)
            )
        }
        override fun newArray(size: Int): Array<SearchTime?> {
            return arrayOfNulls(size)
        }
    }
}
