/*
 * Converts Ticket values to and from JSON objects keyed by hyphenated names, sending every field
 * through one nullable String adapter. fromJson collects the six values into locals, whatever
 * order the keys arrive in, and builds the Ticket once the object closes; toJson writes the same
 * six keys in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TicketJsonAdapter(moshi: Moshi) : JsonAdapter<Ticket>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "tour-no", "p-no", "user-name", "bkg-seq-no", "ticket-no",
            "ticket-used-time"
        )

    /**
     * All six fields share this nullable adapter, so a JSON null is accepted for any of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "tourNo"
    )

    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter")
            append('(').append("Ticket").append(')')
        }

    override fun fromJson(reader: JsonReader): Ticket {
        reader.beginObject()
        var tourNo: String? = null
        var pNo: String? = null
        var userName: String? = null
        var bkgSeqNo: String? = null
        var ticketNo: String? = null
        var ticketUsedTime: String? = null
        while (reader.hasNext()) {
            // Names not in options give -1, and both the name and its value are skipped, so extra
            // keys in the input are ignored.
            when (reader.selectName(options)) {
                0 ->
                    tourNo = nullableStringAdapter.fromJson(reader)
                1 ->
                    pNo = nullableStringAdapter.fromJson(reader)
                2 ->
                    userName = nullableStringAdapter.fromJson(reader)
                3 ->
                    bkgSeqNo = nullableStringAdapter.fromJson(reader)
                4 ->
                    ticketNo = nullableStringAdapter.fromJson(reader)
                5 ->
                    ticketUsedTime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen leave their fields null; for example {"ticket-no":"A1"} gives a Ticket
        // with only ticketNo set.
        return Ticket(
            tourNo = tourNo,
            pNo = pNo,
            userName = userName,
            bkgSeqNo = bkgSeqNo,
            ticketNo = ticketNo,
            ticketUsedTime = ticketUsedTime
        )
    }

    override fun toJson(writer: JsonWriter, value: Ticket?) {
        // A null top-level value is rejected here; to write null, wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether a null field is written as JSON null or dropped depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("tour-no")
        nullableStringAdapter.toJson(writer, value.tourNo)
        writer.name("p-no")
        nullableStringAdapter.toJson(writer, value.pNo)
        writer.name("user-name")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.name("bkg-seq-no")
        nullableStringAdapter.toJson(writer, value.bkgSeqNo)
        writer.name("ticket-no")
        nullableStringAdapter.toJson(writer, value.ticketNo)
        writer.name("ticket-used-time")
        nullableStringAdapter.toJson(writer, value.ticketUsedTime)
        writer.endObject()
    }
}
