/*
 * Converts Outline values to and from JSON with Moshi, using the keys line_style, color, width and
 * opacity. Adapters for the string, Int and Double fields are taken from the Moshi instance once
 * at construction. fromJson collects values in any order and builds the Outline when the object
 * ends. toJson writes the four keys in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OutlineJsonAdapter(moshi: Moshi) : JsonAdapter<Outline>() {
  /**
   * selectName returns a key's position in this list, and the branches in fromJson rely on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("line_style", "color", "width",
      "opacity")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lineStyle")

  /**
   * javaObjectType requests the boxed Integer, so the adapter's type can hold null for an absent
   * width rather than a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "width")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "opacity")

  /**
   * 29 is the exact length of the text: 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Outline").append(')') }

  override fun fromJson(reader: JsonReader): Outline {
    var lineStyle: String? = null
    var color: String? = null
    var width: Int? = null
    var opacity: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys missing from the input stay null, and a repeated key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> lineStyle = nullableStringAdapter.fromJson(reader)
        1 -> color = nullableStringAdapter.fromJson(reader)
        2 -> width = nullableIntAdapter.fromJson(reader)
        3 -> opacity = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Outline(
        lineStyle = lineStyle,
        color = color,
        width = width,
        opacity = opacity
    )
  }

  override fun toJson(writer: JsonWriter, value_: Outline?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("line_style")
    nullableStringAdapter.toJson(writer, value_.lineStyle)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("opacity")
    nullableDoubleAdapter.toJson(writer, value_.opacity)
    writer.endObject()
  }
}
