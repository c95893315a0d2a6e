/*
 * Maps Direction to and from a JSON object with the keys "up" and "down", using one nullable
 * string adapter from Moshi for both. fromJson gathers values in whatever key order the input
 * uses, then builds the object. toJson emits up and then down.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DirectionJsonAdapter(moshi: Moshi) : JsonAdapter<Direction>() {
  /**
   * selectName returns 0 for up, 1 for down, and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("up", "down")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "up")

  /**
   * 31 = 21 prefix characters + 9 for "Direction" + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Direction").append(')') }

  override fun fromJson(reader: JsonReader): Direction {
    var up: String? = null
    var down: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> up = nullableStringAdapter.fromJson(reader)
        1 -> down = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key stays null. With {"down":"a","up":"b"}, up is "b" and down is "a", whatever
    // the key order.
    return Direction(
        up = up,
        down = down
    )
  }

  /**
   * Only non-null values are accepted; a nullable field of this type needs the adapter wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Direction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("up")
    nullableStringAdapter.toJson(writer, value_.up)
    writer.name("down")
    nullableStringAdapter.toJson(writer, value_.down)
    writer.endObject()
  }
}
