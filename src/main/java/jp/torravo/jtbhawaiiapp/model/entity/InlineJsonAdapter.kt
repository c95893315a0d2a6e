/*
 * Reads and writes Inline as a JSON object, mapping the four keys by their index in the options
 * list to typed delegates built once from the supplied Moshi. Unknown keys are skipped and missing
 * ones stay null. toJson always writes the keys in the same order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class InlineJsonAdapter(moshi: Moshi) : JsonAdapter<Inline>() {
  /**
   * Indices 0 to 3 here must match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("line_style", "color", "width",
      "opacity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lineStyle")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "width")

  /**
   * Boxed Double adapter, so opacity may be null; one String adapter covers both lineStyle and
   * color.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "opacity")

  override fun toString(): String = "GeneratedJsonAdapter(Inline)"

  override fun fromJson(reader: JsonReader): Inline {
    var lineStyle: String? = null
    var color: String? = null
    var width: Int? = null
    var opacity: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lineStyle = nullableStringAdapter.fromJson(reader)
        1 -> color = nullableStringAdapter.fromJson(reader)
        2 -> width = nullableIntAdapter.fromJson(reader)
        3 -> opacity = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Inline(
        lineStyle = lineStyle,
        color = color,
        width = width,
        opacity = opacity
    )
  }

  /**
   * A null Inline is rejected; callers that need null output must use the nullSafe wrapper named
   * in the message.
   */
  override fun toJson(writer: JsonWriter, value: Inline?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("line_style")
    nullableStringAdapter.toJson(writer, value.lineStyle)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.name("opacity")
    nullableDoubleAdapter.toJson(writer, value.opacity)
    writer.endObject()
  }
}
