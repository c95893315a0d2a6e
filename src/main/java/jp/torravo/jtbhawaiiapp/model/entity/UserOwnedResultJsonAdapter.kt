/*
 * Converts UserOwnedResult to and from a JSON object with Moshi, using one delegate adapter per
 * field. fromJson matches keys through the options table and records in a bit mask which keys
 * appeared. The mask then picks either the plain constructor or a reflective defaults constructor,
 * cached in constructorRef. toJson writes the same four keys in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserOwnedResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserOwnedResult>() {
    /**
     * selectName returns a matching name's index in this order, so the when branches in fromJson
     * must keep the same 0 to 3 numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("olioli_info",
        "flight_info", "hotel_info", "ticket_info")

    private val nullableOliOliInfoAdapter: JsonAdapter<OliOliInfo?> =
        moshi.adapter(OliOliInfo::class.java, emptySet(), "oliOliInfo")

    private val nullableListOfFlightInfoAdapter: JsonAdapter<List<FlightInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FlightInfo::class.java),
        emptySet(), "flightInfo")

    private val nullableListOfHotelInfoAdapter: JsonAdapter<List<HotelInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HotelInfo::class.java),
        emptySet(), "hotelInfo")

    private val nullableTicketInfoAdapter: JsonAdapter<TicketInfo?> =
        moshi.adapter(TicketInfo::class.java, emptySet(), "ticketInfo")

    /**
     * Looked up lazily on first use; concurrent first calls may each look it up, and the later
     * write replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<UserOwnedResult>? = null

    override fun fromJson(reader: JsonReader): UserOwnedResult {
        // All bits start set, and each key read clears its bit (olioli 1, flight 2, hotel 4,
        // ticket 8), so a bit still set marks a key absent from the JSON.
        var localMask = -1
        reader.beginObject()
        var oliOliInfo: OliOliInfo? = null
        var flightInfo: List<FlightInfo>? = null
        var hotelInfo: List<HotelInfo>? = null
        var ticketInfo: TicketInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    oliOliInfo = nullableOliOliInfoAdapter.fromJson(reader)
                    localMask = localMask and 1.inv()
                }
                1 -> {
                    flightInfo = nullableListOfFlightInfoAdapter.fromJson(reader)
                    localMask = localMask and 2.inv()
                }
                2 -> {
                    hotelInfo = nullableListOfHotelInfoAdapter.fromJson(reader)
                    localMask = localMask and 4.inv()
                }
                3 -> {
                    ticketInfo = nullableTicketInfoAdapter.fromJson(reader)
                    localMask = localMask and 8.inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with its low four bits cleared is -16, meaning every key appeared and no default is
        // needed.
        return if (localMask == -16) {
            UserOwnedResult(
                oliOliInfo = oliOliInfo,
                flightInfo = flightInfo,
                hotelInfo = hotelInfo,
                ticketInfo = ticketInfo
            )
        } else {
            // Otherwise Kotlin's defaults constructor takes the mask plus a marker and uses the
            // default for each bit still set; with only flight_info present the mask is -1 and not
            // 2 = -3, so the other three fields take their defaults.
            val constructorRef =
                (this.constructorRef ?: UserOwnedResult::class.java.getDeclaredConstructor(OliOliInfo::class.java, List::class.java, List::class.java, TicketInfo::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it })
            constructorRef.newInstance(oliOliInfo, flightInfo, hotelInfo, ticketInfo, localMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserOwnedResult?) {
        if (value_  == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("olioli_info")
        nullableOliOliInfoAdapter.toJson(writer, value_.oliOliInfo)
        writer.name("flight_info")
        nullableListOfFlightInfoAdapter.toJson(writer, value_.flightInfo)
        writer.name("hotel_info")
        nullableListOfHotelInfoAdapter.toJson(writer, value_.hotelInfo)
        writer.name("ticket_info")
        nullableTicketInfoAdapter.toJson(writer, value_.ticketInfo)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the resulting label, so the builder never has to grow.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("UserOwnedResult").append(')')
        }
}
