/*
 * Converts DeleteTickets to and from a JSON object keyed p-no, access-token, tickets and
 * timestamp. fromJson accepts the keys in any order, matches each against one Options table by
 * index, and hands the value to a String? or List<Ticket> adapter taken from the Moshi instance at
 * construction. toJson writes the four keys in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeleteTicketsJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteTickets>() {
    /**
     * The positions here are the indices tested in fromJson: 0 is p-no, 1 access-token, 2 tickets
     * and 3 timestamp.
     */
    private val options = JsonReader.Options.of(
        "p-no",
        "access-token",
        "tickets",
        "timestamp",
    )
    /**
     * This one adapter serves all three string fields.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "pNo")
    private val nullableListOfTicketAdapter =
        moshi.adapter<List<Ticket>?>(
            Types.newParameterizedType(
                List::class.java,
                Ticket::class.java
            ), emptySet(), "tickets"
        )

    /**
     * Capacity 35 is the exact length of "GeneratedJsonAdapter(DeleteTickets)": 20, plus 2
     * brackets, plus 13.
     */
    override fun toString(): String = StringBuilder(35).run {
        append("GeneratedJsonAdapter")
        append('(').append("DeleteTickets").append(')')
        toString()
    }

    override fun fromJson(reader: JsonReader): DeleteTickets {
        var pNo: String? = null
        var accessToken: String? = null
        var tickets: List<Ticket>? = null
        var timestamp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and its name is not consumed, so skipName and skipValue are
            // both needed; for example, {"extra":1} leaves every field null.
            when (reader.selectName(options)) {
                0 -> pNo = nullableStringAdapter.fromJson(reader)
                1 -> accessToken = nullableStringAdapter.fromJson(reader)
                2 -> tickets = nullableListOfTicketAdapter.fromJson(reader)
                3 -> timestamp = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key or a JSON null leaves its field null, and a repeated key keeps the last
        // value read.
        return DeleteTickets(
            pNo = pNo,
            accessToken = accessToken,
            tickets = tickets,
            timestamp = timestamp,
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteTickets?) {
        // This adapter rejects a null DeleteTickets instead of writing a JSON null.
        if (value === null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("p-no")
        nullableStringAdapter.toJson(writer, value.pNo)
        writer.name("access-token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("tickets")
        nullableListOfTicketAdapter.toJson(writer, value.tickets)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }
}
