/*
 * Reads and writes a Banner as a JSON object with the keys "type", "url", "image_path" and
 * "source", all of them nullable strings. One string adapter, obtained from Moshi at construction,
 * handles all four values. Reading fills local variables as names match and builds the Banner
 * after the object closes; writing emits the four keys in a fixed order, nulls included.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [Banner].
 */
class BannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner>() {
  /**
   * The order here sets the indices 0 to 3 that fromJson matches on, so adding or moving a key
   * means changing both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "url", "image_path",
      "source")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Banner").append(')') }

  override fun fromJson(reader: JsonReader): Banner {
    var type: String? = null
    var url: String? = null
    var imagePath: String? = null
    var source: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        // The JSON key image_path lands in the imagePath property.
        2 -> imagePath = nullableStringAdapter.fromJson(reader)
        3 -> source = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Banner(
        type = type,
        url = url,
        imagePath = imagePath,
        source = source
    )
  }

  override fun toJson(writer: JsonWriter, value_: Banner?) {
    // Only a non-null Banner can be written here; a null must go through a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("image_path")
    nullableStringAdapter.toJson(writer, value_.imagePath)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
