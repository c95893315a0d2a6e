/*
 * Converts TicketResult to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option table, decodes its value through one shared
 * nullable-string adapter, and builds the data class at the end. toJson writes the same eight keys
 * in the same order. Keys absent from the input leave their field null.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TicketResultJsonAdapter(moshi: Moshi) : JsonAdapter<TicketResult>() {

    /**
     * Order matters: selectName returns an index into this list, so the when branches in fromJson
     * must stay aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
                        "tour_no",
                        "user_name",
                        "id_no",
                        "bkg_seq_no",
                        "ticket_no",
                        "ticket_used_time",
                        "status",
                        "message"
    )

    /**
     * One adapter serves all eight fields because every one is a nullable String, so a JSON null
     * decodes to null rather than failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?>  = moshi.adapter<String?>(
            String::class.java, emptySet(), "tourNo")


    override fun fromJson(reader: JsonReader): TicketResult {
        var tourNo: String? = null
        var userName: String? = null
        var idNo: String? = null
        var bkgSeqNo: String? = null
        var ticketNo: String? = null
        var ticketUsedTime: String? = null
        var status: String? = null
        var message: String? = null

        reader.beginObject()
        // A key that appears twice is read twice, and the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tourNo = this.nullableStringAdapter.fromJson(reader)
                1 -> userName = this.nullableStringAdapter.fromJson(reader)
                2 -> idNo = this.nullableStringAdapter.fromJson(reader)
                3 -> bkgSeqNo = this.nullableStringAdapter.fromJson(reader)
                4 -> ticketNo = this.nullableStringAdapter.fromJson(reader)
                5 -> ticketUsedTime = this.nullableStringAdapter.fromJson(reader)
                6 -> status = this.nullableStringAdapter.fromJson(reader)
                7 -> message = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // is skipped first and then its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TicketResult(
    		tourNo = tourNo,
    		userName = userName,
    		idNo = idNo,
    		bkgSeqNo = bkgSeqNo,
    		ticketNo = ticketNo,
    		ticketUsedTime = ticketUsedTime,
    		status = status,
    		message = message
    	)
    }

    override fun toJson(writer: JsonWriter, value_: TicketResult?) {
        // Only non-null instances are written; callers that need null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tour_no")
        this.nullableStringAdapter.toJson(writer, value_.tourNo)
        writer.name("user_name")
        this.nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("id_no")
        this.nullableStringAdapter.toJson(writer, value_.idNo)
        writer.name("bkg_seq_no")
        this.nullableStringAdapter.toJson(writer, value_.bkgSeqNo)
        writer.name("ticket_no")
        this.nullableStringAdapter.toJson(writer, value_.ticketNo)
        writer.name("ticket_used_time")
        this.nullableStringAdapter.toJson(writer, value_.ticketUsedTime)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value_.status)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TicketResult" + ")"
    }
}
