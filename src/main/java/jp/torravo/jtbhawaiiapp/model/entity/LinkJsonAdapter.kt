/*
 * Maps a Link to and from a JSON object with six keys. The three string keys share one string
 * adapter. The keys destination, from and to each go through an adapter fetched from Moshi for
 * their own type, so how those nested objects look in JSON depends on those adapters. fromJson
 * starts every property as null and calls the primary constructor directly, with no default mask.
 * toJson writes all six keys in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
  /**
   * The position in this list is the index that selectName returns, and it must match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "direction",
      "destination", "from", "to")

  /**
   * Shared by id, name and direction.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * These adapters are created once, when the adapter is built, and reused for every read and
   * write.
   */
  private val nullableDestinationAdapter: JsonAdapter<Destination?> =
      moshi.adapter(Destination::class.java, emptySet(), "destination")

  private val nullableFromAdapter: JsonAdapter<From?> = moshi.adapter(From::class.java, emptySet(),
      "from")

  private val nullableToAdapter: JsonAdapter<To?> = moshi.adapter(To::class.java, emptySet(), "to")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Link").append(')')
    }

  override fun fromJson(reader: JsonReader): Link {
    var id: String? = null
    var name: String? = null
    var direction: String? = null
    var destination: Destination? = null
    var from: From? = null
    var to: To? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys that are unknown are skipped with their values. For a repeated key, the last value is
      // kept. A missing key leaves its property null.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> direction = nullableStringAdapter.fromJson(reader)
        3 -> destination = nullableDestinationAdapter.fromJson(reader)
        4 -> from = nullableFromAdapter.fromJson(reader)
        5 -> to = nullableToAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Link(
        id = id,
        name = name,
        direction = direction,
        destination = destination,
        from = from,
        to = to
    )
  }

  override fun toJson(writer: JsonWriter, value_: Link?) {
    // Rejects null, so callers must wrap the adapter with nullSafe() to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; the null is handed to that field's
    // adapter.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("direction")
    nullableStringAdapter.toJson(writer, value_.direction)
    writer.name("destination")
    nullableDestinationAdapter.toJson(writer, value_.destination)
    writer.name("from")
    nullableFromAdapter.toJson(writer, value_.from)
    writer.name("to")
    nullableToAdapter.toJson(writer, value_.to)
    writer.endObject()
  }
}
