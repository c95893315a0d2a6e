/*
 * Converts RoughEstimate to and from a JSON object whose only known member is "taxi", read and
 * written through a nullable Double adapter from Moshi. Any other member is skipped, and a missing
 * "taxi" yields RoughEstimate(taxi = null).
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RoughEstimateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RoughEstimate>() {
    private val options: JsonReader.Options =
    JsonReader.Options.of("taxi")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.java, emptySet(), "taxi")

    /**
     * Capacity 35 is the exact length: 21 prefix characters, 13 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("RoughEstimate")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RoughEstimate {
        var taxi: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> taxi = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RoughEstimate(
            taxi = taxi)
    }

    /**
     * Always writes the "taxi" name. Whether a null amount appears in the output is left to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RoughEstimate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taxi")
        nullableDoubleAdapter.toJson(writer, value_.taxi)
        writer.endObject()
    }
}
