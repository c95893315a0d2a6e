/*
 * Converts Operation values to and from JSON objects with Moshi, pairing each snake_case key with
 * a property. Nested values go to adapters taken from the Moshi instance once at construction, one
 * per value type, so the six string fields share a single adapter. fromJson collects keys in any
 * order into local variables and builds the Operation only after the object closes. toJson writes
 * all ten keys in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OperationJsonAdapter(moshi: Moshi) : JsonAdapter<Operation>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson depend on
   * that position, so inserting a key here shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("time", "id",
      "train_no", "name", "long_name", "color", "destination", "line", "link", "directions")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "time")

  private val nullableDestinationAdapter: JsonAdapter<Destination?> =
      moshi.adapter(Destination::class.java, emptySet(), "destination")

  private val nullableLineAdapter: JsonAdapter<Line?> =
      moshi.adapter(Line::class.java, emptySet(), "line")

  private val nullableBusLinkAdapter: JsonAdapter<BusLink?> =
      moshi.adapter(BusLink::class.java, emptySet(), "link")

  /**
   * The List<Direction> type is built at runtime because a class literal cannot carry the element
   * type.
   */
  private val nullableListOfDirectionAdapter: JsonAdapter<List<Direction>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Direction::class.java),
          emptySet(), "directions")

  /**
   * 31 is the exact length of the result: 21 for the prefix, 9 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Operation").append(')') }

  override fun fromJson(reader: JsonReader): Operation {
    var time: String? = null
    var id: String? = null
    var trainNo: String? = null
    var name: String? = null
    var longName: String? = null
    var color: String? = null
    var destination: Destination? = null
    var line: Line? = null
    var link: BusLink? = null
    var directions: List<Direction>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key missing from the input leaves its variable null, and a key that appears twice keeps
      // the last value read.
      when (reader.selectName(options)) {
        0 -> time = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> trainNo = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> longName = nullableStringAdapter.fromJson(reader)
        5 -> color = nullableStringAdapter.fromJson(reader)
        6 -> destination = nullableDestinationAdapter.fromJson(reader)
        7 -> line = nullableLineAdapter.fromJson(reader)
        8 -> link = nullableBusLinkAdapter.fromJson(reader)
        9 -> directions = nullableListOfDirectionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name, so the reader moves to the next key instead
          // of stopping inside this entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Operation(
        time = time,
        id = id,
        trainNo = trainNo,
        name = name,
        longName = longName,
        color = color,
        destination = destination,
        line = line,
        link = link,
        directions = directions
    )
  }

  override fun toJson(writer: JsonWriter, value_: Operation?) {
    if (value_ == null) {
      // This check comes before beginObject, so a null value leaves the writer untouched.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null, and whether those null entries appear in
    // the output depends on the writer's serializeNulls setting.
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("train_no")
    nullableStringAdapter.toJson(writer, value_.trainNo)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("long_name")
    nullableStringAdapter.toJson(writer, value_.longName)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("destination")
    nullableDestinationAdapter.toJson(writer, value_.destination)
    writer.name("line")
    nullableLineAdapter.toJson(writer, value_.line)
    writer.name("link")
    nullableBusLinkAdapter.toJson(writer, value_.link)
    writer.name("directions")
    nullableListOfDirectionAdapter.toJson(writer, value_.directions)
    writer.endObject()
  }
}
