/*
 * Converts TimeTables to and from a JSON object with the keys "weekday", "saturday" and "holiday".
 * All three values go through one shared nullable TimeTable adapter from Moshi. fromJson matches
 * names by index against the options list, leaves absent keys null, and skips unknown keys
 * together with their values. toJson throws on a null TimeTables and otherwise writes all three
 * names in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeTablesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimeTables>() {
  private val options: JsonReader.Options = JsonReader.Options.of("weekday", "saturday", "holiday")

  private val nullableTimeTableAdapter: JsonAdapter<TimeTable?> =
      moshi.adapter(TimeTable::class.java, emptySet(), "weekday")

  override fun toString(): String = "GeneratedJsonAdapter(TimeTables)"

  override fun fromJson(reader: JsonReader): TimeTables {
    var weekday: TimeTable? = null
    var saturday: TimeTable? = null
    var holiday: TimeTable? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0, 1 or 2 by position in options, so reordering that list without
      // changing these branches would send values into the wrong field. A repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          weekday = nullableTimeTableAdapter.fromJson(reader)
        }
        1 -> {
          saturday = nullableTimeTableAdapter.fromJson(reader)
        }
        2 -> {
          holiday = nullableTimeTableAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimeTables(
        weekday = weekday,
        saturday = saturday,
        holiday = holiday
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimeTables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("weekday")
    nullableTimeTableAdapter.toJson(writer, value_.weekday)
    writer.name("saturday")
    nullableTimeTableAdapter.toJson(writer, value_.saturday)
    writer.name("holiday")
    nullableTimeTableAdapter.toJson(writer, value_.holiday)
    writer.endObject()
  }
}
