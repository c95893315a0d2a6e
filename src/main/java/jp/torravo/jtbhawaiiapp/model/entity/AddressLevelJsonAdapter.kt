/*
 * Reads and writes AddressLevel as a JSON object whose four keys match the property names, sharing
 * one nullable String adapter for every field. fromJson gathers values keyed by their options
 * index and builds the object after the closing brace; toJson emits all four keys in declaration
 * order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressLevelJsonAdapter(moshi: Moshi) : JsonAdapter<AddressLevel>() {

  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "name", "ruby", "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Capacity 34 equals the 21-character prefix, 12 for AddressLevel and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AddressLevel").append(')') }

  override fun fromJson(reader: JsonReader): AddressLevel {
    reader.beginObject()
    var code: String? = null
    var name: String? = null
    var ruby: String? = null
    var level: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> ruby = nullableStringAdapter.fromJson(reader)
        3 -> level = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // An unrecognised key gives -1; skipping name and value keeps the reader aligned, and a
          // missing key leaves its field null.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressLevel(
        code = code,
        name = name,
        ruby = ruby,
        level = level
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressLevel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("ruby")
    nullableStringAdapter.toJson(writer, value_.ruby)
    writer.name("level")
    nullableStringAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
