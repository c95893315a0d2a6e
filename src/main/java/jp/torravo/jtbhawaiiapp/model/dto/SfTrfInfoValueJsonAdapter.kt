/*
 * Reads and writes SfTrfInfoValue as a JSON object with a single use_date field through a nullable
 * string adapter. fromJson keeps the last use_date it sees and skips other names, and toJson
 * always passes use_date to the writer.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.NullPointerException

class SfTrfInfoValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SfTrfInfoValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("use_date")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "useDate")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("SfTrfInfoValue").append(')') }

    override fun fromJson(reader: JsonReader): SfTrfInfoValue {
        var useDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent use_date and an explicit null both leave useDate null, which matches
                // the property's default, so no presence mask or defaults constructor is needed
                // here.
                0 -> useDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SfTrfInfoValue(
                useDate = useDate)
    }

    override fun toJson(writer: JsonWriter, value_: SfTrfInfoValue?) {
        // Null input throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("use_date")
        nullableStringAdapter.toJson(writer, value_.useDate)
        writer.endObject()
    }
}
