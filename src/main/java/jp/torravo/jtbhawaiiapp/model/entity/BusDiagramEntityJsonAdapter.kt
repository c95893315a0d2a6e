/*
 * Reads and writes BusDiagramEntity as a JSON object with the keys "node", "links", "time_tables"
 * and "suspension", each handed to its own nullable Moshi adapter built once in the constructor.
 * fromJson collects values into locals, keeps the last one seen for a repeated key, skips unknown
 * keys and leaves absent ones null before building the entity. toJson writes all four keys in a
 * fixed order, nulls included.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for [BusDiagramEntity].
 */
class BusDiagramEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BusDiagramEntity>() {
  /**
   * The index order here, 0 to 3, is what the when in fromJson matches, so the keys and the
   * branches must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("node", "links", "time_tables",
      "suspension")

  private val nullableNodeAdapter: JsonAdapter<Node?> = moshi.adapter(Node::class.java, emptySet(),
      "node")

  /**
   * The parameterized List of BusLink type makes Moshi read each element as a BusLink.
   */
  private val nullableListOfBusLinkAdapter: JsonAdapter<List<BusLink>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BusLink::class.java), emptySet(),
      "links")

  private val nullableTimeTablesAdapter: JsonAdapter<TimeTables?> =
      moshi.adapter(TimeTables::class.java, emptySet(), "timeTables")

  private val nullableSuspensionAdapter: JsonAdapter<Suspension?> =
      moshi.adapter(Suspension::class.java, emptySet(), "suspension")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BusDiagramEntity").append(')') }

  override fun fromJson(reader: JsonReader): BusDiagramEntity {
    var node: Node? = null
    var links: List<BusLink>? = null
    var timeTables: TimeTables? = null
    var suspension: Suspension? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> node = nullableNodeAdapter.fromJson(reader)
        1 -> links = nullableListOfBusLinkAdapter.fromJson(reader)
        2 -> timeTables = nullableTimeTablesAdapter.fromJson(reader)
        3 -> suspension = nullableSuspensionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BusDiagramEntity(
        node = node,
        links = links,
        timeTables = timeTables,
        suspension = suspension
    )
  }

  override fun toJson(writer: JsonWriter, value_: BusDiagramEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("node")
    nullableNodeAdapter.toJson(writer, value_.node)
    writer.name("links")
    nullableListOfBusLinkAdapter.toJson(writer, value_.links)
    // The key is written as time_tables, the same name the reader matches, so the output reads
    // back into timeTables.
    writer.name("time_tables")
    nullableTimeTablesAdapter.toJson(writer, value_.timeTables)
    writer.name("suspension")
    nullableSuspensionAdapter.toJson(writer, value_.suspension)
    writer.endObject()
  }
}
