/*
 * Reads and writes Node as a JSON object with the keys id and name, through one shared nullable
 * String adapter. Neither field has a default, so fromJson calls the constructor directly, and a
 * missing key leaves that field null.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Node>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Node").append(')') }

  override fun fromJson(reader: JsonReader): Node {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 and 1 are the positions of "id" and "name" in options; -1 means a key outside it, which
      // is skipped along with its value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Node(
        id = id,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: Node?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // A null id or name is written as JSON null only when the writer's serializeNulls is on;
    // otherwise the key is dropped.
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
