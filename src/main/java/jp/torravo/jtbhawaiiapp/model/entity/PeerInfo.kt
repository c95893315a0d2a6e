/*
 * Holds a peer id and a priority read from JSON, and passes them between Android components as a
 * Parcelable. The priority is written as a 0 or 1 flag, followed by the number only when it is
 * present. createFromParcel reads the values back in the same order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeerInfo(
    @Json(name = "peer_id")
    val peerId: String?,
    @Json(name = "priority")
    val priority: Int?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PeerInfo> {
        override fun createFromParcel(parcel: Parcel): PeerInfo {
            return PeerInfo(
                    peerId = parcel.readString(),
                    priority = if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<PeerInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(peerId)
        // A priority of 3 is written as 1 then 3, and a null priority as a single 0.
        if (priority == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(priority)
        }
    }
}
