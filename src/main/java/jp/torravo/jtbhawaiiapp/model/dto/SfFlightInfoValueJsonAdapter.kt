/*
 * Converts JSON objects to SfFlightInfoValue and back with Moshi. fromJson matches names against a
 * prebuilt options table and records in a bit mask which of the six fields it saw. It then builds
 * the value with the plain constructor or with Kotlin's default-arguments constructor, which it
 * finds by reflection and caches. toJson writes the six fields in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SfFlightInfoValueJsonAdapter(moshi: Moshi) : JsonAdapter<SfFlightInfoValue>() {
  /**
   * Option indexes 0 to 5 follow this order and must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "use_date",
      "dep_city", "arr_city", "dep_time", "arr_time")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<SfFlightInfoValue>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SfFlightInfoValue)"

  override fun fromJson(reader: JsonReader): SfFlightInfoValue? {
    var type: String? = null
    var useDate: String? = null
    var depCity: String? = null
    var arrCity: String? = null
    var depTime: String? = null
    var arrTime: String? = null
    // Starts with all bits set. Each field read clears its own bit, from bit 0 for type up to bit
    // 5 for arr_time. A repeated key overwrites the earlier value and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names give -1, and the name and its value are both skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          useDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          depCity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          arrCity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          depTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          arrTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // This is true only when all six keys were seen. With only type and dep_city, for example,
    // mask0 is 0xfffffffa, not 0xffffffc0, so the else branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      return SfFlightInfoValue(
          type = type,
          useDate = useDate,
          depCity = depCity,
          arrCity = arrCity,
          depTime = depTime,
          arrTime = arrTime
      )
    } else {
      // Looked up on first use and kept in constructorRef; the volatile field lets other threads
      // see the cached value.
      val localConstructor: Constructor<SfFlightInfoValue> = this.constructorRef ?:
          SfFlightInfoValue::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with their declared defaults;
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          type,
          useDate,
          depCity,
          arrCity,
          depTime,
          arrTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SfFlightInfoValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    // A null field goes to the writer as a null value, so whether it appears depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("use_date")
    nullableStringAdapter.toJson(writer, value_.useDate)
    writer.name("dep_city")
    nullableStringAdapter.toJson(writer, value_.depCity)
    writer.name("arr_city")
    nullableStringAdapter.toJson(writer, value_.arrCity)
    writer.name("dep_time")
    nullableStringAdapter.toJson(writer, value_.depTime)
    writer.name("arr_time")
    nullableStringAdapter.toJson(writer, value_.arrTime)
    writer.endObject()
  }
}
