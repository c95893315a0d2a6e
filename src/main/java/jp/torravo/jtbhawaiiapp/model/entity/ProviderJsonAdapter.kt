/*
 * Converts Provider to and from a JSON object with "id" and "name" string members via Moshi's
 * streaming API. fromJson reads members in any order and skips unknown ones. toJson writes both
 * members in a fixed order and rejects a null Provider.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProviderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Provider>() {
    /**
     * "id" selects 0 and "name" selects 1. For input {"name":"A","x":1} the result is Provider(id
     * = null, name = "A").
     */
    private val options: JsonReader.Options =
    JsonReader.Options.of("id", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Capacity 30 is the exact result length: 21 prefix characters, 8 for the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("Provider")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Provider {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Provider(
            id = id,
            name = name)
    }

    override fun toJson(writer: JsonWriter, value_: Provider?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
