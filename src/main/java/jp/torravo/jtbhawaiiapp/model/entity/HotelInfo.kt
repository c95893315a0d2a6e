/*
 * Holds one hotel stay record: code, check-in and check-out dates, names and a PDF URL. All six
 * are mutable nullable strings that default to null, read from JSON and passed between components
 * as a Parcelable. The write and read order in writeToParcel and createFromParcel must match,
 * because values are read back by position.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotelInfo(
        @Json(name = "code") var code: String? = null,
        @Json(name = "check_in_date") var checkInDate: String? = null,
        @Json(name = "check_out_date") var checkOutDate: String? = null,
        @Json(name = "name") var name: String? = null,
        @Json(name = "en_name") var enName: String? = null,
        @Json(name = "pdf_url") var pdfUrl: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(checkInDate)
        out.writeString(checkOutDate)
        out.writeString(name)
        out.writeString(enName)
        out.writeString(pdfUrl)
    }

    companion object CREATOR : Parcelable.Creator<HotelInfo> {
        /**
         * readString gives back null where writeString wrote null, so null fields survive the
         * round trip.
         */
        override fun createFromParcel(parcel: Parcel) = HotelInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<HotelInfo>(size)
    }
}
