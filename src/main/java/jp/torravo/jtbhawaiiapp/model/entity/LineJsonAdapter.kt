/*
 * Maps a Line to and from a JSON object with the keys "id" and "name". Because neither property
 * has a default, fromJson builds the object through the primary constructor, and any key not found
 * stays null. toJson writes both keys every time, in a fixed order, passing null values to the
 * string adapter.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LineJsonAdapter(moshi: Moshi) : JsonAdapter<Line>() {
  /**
   * Index 0 from selectName is id and index 1 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  /**
   * One string adapter serves both id and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Line").append(')')
    }

  override fun fromJson(reader: JsonReader): Line {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. Keys not in options
      // come back as -1 and are skipped.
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
    return Line(
        id = id,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: Line?) {
    // Rejects null, so callers must wrap the adapter with nullSafe() to write nullable values.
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
