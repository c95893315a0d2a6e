/*
 * Converts Properties to and from a JSON object through Moshi's streaming API. String members go
 * to one shared string adapter, and the nested "inline" and "outline" objects go to adapters
 * obtained from the same Moshi instance. fromJson collects members in any order and builds the
 * object after the closing brace. toJson writes all five members in a fixed order and uses the
 * JSON name "route_no" for routeNo.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Properties>() {
    /**
     * The index order here drives the when branches in fromJson, from "ways" at 0 through
     * "route_no" at 4. Reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options =
    JsonReader.Options.of("ways", "section", "inline", "outline", "route_no")

    /**
     * One adapter instance serves all three string fields: ways, section and routeNo.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ways")
    private val nullableInlineAdapter: JsonAdapter<Inline?> =
            moshi.adapter(Inline::class.java, emptySet(), "inline")
    private val nullableOutlineAdapter: JsonAdapter<Outline?> =
            moshi.adapter(Outline::class.java, emptySet(), "outline")

    /**
     * Capacity 32 fits the result exactly: 21 characters of prefix, 10 for the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("Properties")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Properties {
        var ways: String? = null
        var section: String? = null
        var inline: Inline? = null
        var outline: Outline? = null
        var routeNo: String? = null
        reader.beginObject()
        // A missing member leaves its local null, and a member seen twice keeps the last value
        // read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ways = nullableStringAdapter.fromJson(reader)
                1 -> section = nullableStringAdapter.fromJson(reader)
                2 -> inline = nullableInlineAdapter.fromJson(reader)
                3 -> outline = nullableOutlineAdapter.fromJson(reader)
                4 -> routeNo = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Properties(
            ways = ways,
            section = section,
            inline = inline,
            outline = outline,
            routeNo = routeNo)
    }

    override fun toJson(writer: JsonWriter, value_: Properties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ways")
        nullableStringAdapter.toJson(writer, value_.ways)
        writer.name("section")
        nullableStringAdapter.toJson(writer, value_.section)
        writer.name("inline")
        nullableInlineAdapter.toJson(writer, value_.inline)
        writer.name("outline")
        nullableOutlineAdapter.toJson(writer, value_.outline)
        writer.name("route_no")
        nullableStringAdapter.toJson(writer, value_.routeNo)
        writer.endObject()
    }
}
