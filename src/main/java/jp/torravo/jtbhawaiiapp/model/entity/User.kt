/*
 * Holds one user's booking and session data as fifteen nullable strings, filled from a JSON object
 * by UserJsonAdapter and carried between Android components through a Parcel. The Parcel form has
 * no keys: writeToParcel writes the properties in declaration order, and CREATOR reads them back
 * with one readString per constructor parameter in that same order, so both lists must change
 * together.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up UserJsonAdapter in this package to read and write this
 * type instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name="access_token")
    val accessToken:String?,
    @Json(name="departure_date")
    val departureDate:String?,
    @Json(name="tour_no")
    val tourNo:String?,
    @Json(name="first_name")
    val firstName:String?,
    @Json(name="last_name")
    val lastName:String?,
    @Json(name="p_no")
    val pNo:String?,
    @Json(name="ref_no")
    val refNo:String?,
    @Json(name="tour_id")
    val tourId:String?,
    @Json(name="tour_type")
    val tourType:String?,
    @Json(name="encrypt_key")
    val encryptKey:String?,
    @Json(name="init_vector")
    val initVector:String?,
    @Json(name="trip_program_start_date")
    val tripProgramStartDate:String?,
    @Json(name="ticket_start_date")
    val ticketStartDate:String?,
    @Json(name = "encrypt_uuid")
    val encryptUuid: String?,
    @Json(name = "call_busy_user")
    val callBusyUser: String?
):Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // Arguments are matched by position: the n-th readString fills the n-th constructor
            // parameter, so a property inserted here must sit at the same index in writeToParcel.
            // A null written there reads back as null.
            override fun createFromParcel(source: Parcel): User = User(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero means the Parcel carries no file descriptors, only strings.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accessToken)
        writeString(departureDate)
        writeString(tourNo)
        writeString(firstName)
        writeString(lastName)
        writeString(pNo)
        writeString(refNo)
        writeString(tourId)
        writeString(tourType)
        writeString(encryptKey)
        writeString(initVector)
        writeString(tripProgramStartDate)
        writeString(ticketStartDate)
        writeString(encryptUuid)
        writeString(callBusyUser)
    }
}
