/*
 * Reads and writes FlightInfo as a JSON object of seven string fields. fromJson records in a bit
 * mask which keys were present. When all seven appear, it calls the primary constructor directly.
 * Otherwise it reflectively calls the constructor that takes the mask and applies defaults for the
 * missing parameters, caching that Constructor in a volatile field for reuse. toJson writes every
 * key in fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlightInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FlightInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "use_date", "flight_num",
      "dep_city", "arr_city", "dep_time", "arr_time")

  /**
   * A single String? adapter serves all seven fields because each one has that type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Volatile so a constructor found on one thread is visible to others; concurrent first calls may
   * each repeat the same lookup, which only costs extra time.
   */
  @Volatile
  private var constructorRef: Constructor<FlightInfo>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FlightInfo").append(')') }

  override fun fromJson(reader: JsonReader): FlightInfo {
    val result: FlightInfo
    // Starts with all bits set; reading the key at options index i clears bit i, so bits still set
    // mark parameters absent from the input.
    var mask0 = -1
    // $mask is the local variable that tracks which constructor parameters were not seen yet.
    val `$mask`: Int
    var type: String? = null
    var useDate: String? = null
    var flightNum: String? = null
    var depCity: String? = null
    var arrCity: String? = null
    var depTime: String? = null
    var arrTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          useDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          flightNum = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          depCity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          arrCity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          depTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          arrTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    `$mask` = mask0
    // 0xffffff80 is -1 with its low seven bits cleared, meaning every key was read. For example,
    // reading only type and flight_num clears bits 0 and 2, giving 0xfffffffa, so the reflective
    // path runs.
    if (`$mask` == 0xffffff80.toInt()) {
      // All parameters have been seen!
      result = FlightInfo(
          type = type,
          useDate = useDate,
          flightNum = flightNum,
          depCity = depCity,
          arrCity = arrCity,
          depTime = depTime,
          arrTime = arrTime
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor; it is configured to apply defaults
      // for all absent parameters.
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter list is the seven Strings, the Int mask, and a trailing marker type,
        // matching the argument order passed to newInstance below.
        localConstructor = FlightInfo::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The mask tracks presence, not value, so a key holding JSON null still counts as seen and
      // its field stays null.
      result = localConstructor!!.newInstance(
          type,
          useDate,
          flightNum,
          depCity,
          arrCity,
          depTime,
          arrTime,
          `$mask`,
          null
      )
    }
    return result
  }

  /**
   * Writes the seven keys in declaration order, and a null value_ throws.
   */
  override fun toJson(writer: JsonWriter, value_: FlightInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("use_date")
    nullableStringAdapter.toJson(writer, value_.useDate)
    writer.name("flight_num")
    nullableStringAdapter.toJson(writer, value_.flightNum)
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
