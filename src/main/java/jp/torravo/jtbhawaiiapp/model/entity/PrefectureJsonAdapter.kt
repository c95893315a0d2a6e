/*
 * Converts Prefecture to and from a JSON object with "code" and "name" string members through
 * Moshi's streaming reader and writer. fromJson gathers members in any order into locals and
 * builds the object after the closing brace. toJson writes both members in that fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrefectureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Prefecture>() {
    /**
     * selectName gives 0 for "code", 1 for "name" and -1 for any other member, which is then
     * skipped. A missing member leaves its field null, and a member seen twice keeps the last
     * value read.
     */
    private val options: JsonReader.Options =
    JsonReader.Options.of("code", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("Prefecture")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Prefecture {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Prefecture(
            code = code,
            name = name)
    }

    override fun toJson(writer: JsonWriter, value_: Prefecture?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
