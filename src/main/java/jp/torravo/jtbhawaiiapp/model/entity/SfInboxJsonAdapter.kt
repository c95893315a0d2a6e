/*
 * Converts SfInbox to and from JSON. fromJson reads result and status_code directly and hands the
 * list array to a List adapter that Moshi builds from SfInboxItem, which reaches
 * SfInboxItemJsonAdapter for each element. toJson writes the three keys in a fixed order through
 * the same adapters.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SfInboxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SfInbox>() {
    /**
     * The indices 0, 1 and 2 returned by selectName must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "status_code", "list")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "result")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "statusCode")

    /**
     * The parameterized type List<SfInboxItem> makes Moshi build a list adapter that delegates
     * each element to the SfInboxItem adapter.
     */
    private val nullableListOfSfInboxItemAdapter: JsonAdapter<List<SfInboxItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SfInboxItem::class.java),
            emptySet(), "list")

    /**
     * 29 is the exact length: 21 for the prefix, 7 for "SfInbox" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("SfInbox").append(')')
    }

    override fun fromJson(reader: JsonReader): SfInbox {
        var result: String? = null
        var statusCode: Int? = null
        var list: List<SfInboxItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = nullableStringAdapter.fromJson(reader)
                1 -> statusCode = nullableIntAdapter.fromJson(reader)
                // An absent or null "list" leaves list null rather than empty, so callers must
                // check for both null and empty.
                2 -> list = nullableListOfSfInboxItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SfInbox(
            result = result,
            statusCode = statusCode,
            list = list
        )
    }

    override fun toJson(writer: JsonWriter, value_: SfInbox?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableStringAdapter.toJson(writer, value_.result)
        writer.name("status_code")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("list")
        // A null list goes to the writer as a JSON null, and whether the key then appears depends
        // on the writer's null setting.
        nullableListOfSfInboxItemAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
