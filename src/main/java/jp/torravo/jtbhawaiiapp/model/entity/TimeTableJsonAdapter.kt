/*
 * Reads and writes a TimeTable as a JSON object whose only recognized key is "operations". The
 * list itself is handled by a Moshi adapter for List<Operation>. fromJson walks the object's
 * names, keeps the value of "operations" and skips every other name along with its value. toJson
 * always emits that one key.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TimeTableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeTable>() {
    /**
     * selectName returns 0 for "operations", the only entry here, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("operations")

    private val nullableListOfOperationAdapter: JsonAdapter<List<Operation>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Operation::class.java), emptySet(),
            "operations")

    override fun toString(): String = "GeneratedJsonAdapter(TimeTable)"

    override fun fromJson(reader: JsonReader): TimeTable {
        // This stays null when the key is absent or holds JSON null, and a repeated key keeps the
        // last value read.
        var operations: List<Operation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    operations = nullableListOfOperationAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimeTable(
            operations = operations
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimeTable?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operations")
        nullableListOfOperationAdapter.toJson(writer, value_.operations)
        writer.endObject()
    }
}
