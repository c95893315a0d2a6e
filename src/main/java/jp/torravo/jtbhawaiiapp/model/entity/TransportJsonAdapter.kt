/*
 * Converts Transport to and from JSON objects with Moshi using four child adapters: one shared by
 * every nullable string and one each for Destination, Company and List<Link>. fromJson accepts
 * keys in any order, skips unknown ones and builds Transport from whatever was found. toJson
 * writes all eight keys in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TransportJsonAdapter(moshi: Moshi) : JsonAdapter<Transport>() {
  /**
   * Indexes returned by selectName follow this order and pick the branch in fromJson, so this list
   * and the when cases must change together.
   */
  private val options: Options = Options.of("id", "name", "type", "train_id", "destination", "self",
      "company", "links")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableDestinationAdapter: JsonAdapter<Destination?> =
      moshi.adapter(Destination::class.java, emptySet(), "destination")

  private val nullableCompanyAdapter: JsonAdapter<Company?> = moshi.adapter(Company::class.java,
      emptySet(), "company")

  /**
   * The element type is given through a parameterized List type, so Moshi builds a List adapter
   * whose elements go through Link's adapter.
   */
  private val nullableListOfLinkAdapter: JsonAdapter<List<Link>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Link::class.java), emptySet(),
      "links")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Transport").append(')')
    }

  override fun fromJson(reader: JsonReader): Transport {
    // Every property starts as null and no presence mask is kept, so a key missing from the JSON
    // yields null; if a key repeats, the last value read wins.
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var trainId: String? = null
    var destination: Destination? = null
    var self: String? = null
    var company: Company? = null
    var links: List<Link>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> trainId = nullableStringAdapter.fromJson(reader)
        4 -> destination = nullableDestinationAdapter.fromJson(reader)
        5 -> self = nullableStringAdapter.fromJson(reader)
        6 -> company = nullableCompanyAdapter.fromJson(reader)
        7 -> links = nullableListOfLinkAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // All eight constructor parameters are nullable and have no defaults, so the constructor is
    // called directly with whatever was read.
    return Transport(
        id = id,
        name = name,
        type = type,
        trainId = trainId,
        destination = destination,
        self = self,
        company = company,
        links = links
    )
  }

  override fun toJson(writer: JsonWriter, value_: Transport?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are handed to the nullable adapters, and whether those keys appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("train_id")
    nullableStringAdapter.toJson(writer, value_.trainId)
    writer.name("destination")
    nullableDestinationAdapter.toJson(writer, value_.destination)
    writer.name("self")
    nullableStringAdapter.toJson(writer, value_.self)
    writer.name("company")
    nullableCompanyAdapter.toJson(writer, value_.company)
    writer.name("links")
    nullableListOfLinkAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
