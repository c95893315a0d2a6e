/*
 * Holds one call log record (log ID, own and other peer IDs, start and end times, status, access
 * token, timestamp, tour and P numbers) for Moshi JSON conversion and Parcel transfer. Parcel
 * support is written by hand: writeToParcel writes the fields in a fixed order and CREATOR reads
 * them back in that same order, so the two must change together.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallLog(

    /**通話ログID**/
    val logId : Int?,

    /**自身ピアID**/
    val peerId : String,

    /**相手ピアID**/
    val contactPeerId : String?,

    /**通話開始時間**/
    val startTime : String?,

    /**通話終了時間**/
    val endTime : String?,

    /**ステータス**/
    val status : String?,

    /**アクセストークン**/
    val accessToken : String,

    /**タイムスタンプ**/
    val timestamp: String,

    /** ツアーNo. **/
    val tourNo: String,

    /** P No. **/
    val pNo: String,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<CallLog> {
            override fun createFromParcel(parcel: android.os.Parcel): CallLog {
                return CallLog(
                    // presence flag first, then the value itself
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Parcel uses this when it reads CallLog arrays; it returns only empty slots of the
            // given size.
            override fun newArray(size: Int): Array<CallLog?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero, because none of the fields is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // Parcel has no null int, so a 0/1 flag goes first: logId 5 writes 1 then 5, and null
        // writes only 0.
        if (logId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(logId)
        }
        dest.writeString(peerId)
        dest.writeString(contactPeerId)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(status)
        dest.writeString(accessToken)
        dest.writeString(timestamp)
        dest.writeString(tourNo)
        dest.writeString(pNo)
    }
}
