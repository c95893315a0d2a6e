/*
 * Converts SfBasicInfoValue to and from a JSON object, using one shared nullable string adapter
 * for all eight keys. fromJson matches each key against a prebuilt option list and records the
 * properties it saw in a bitmask. It then calls the primary constructor directly, or, when keys
 * were absent, the Kotlin default-argument constructor, which it finds by reflection and caches.
 * toJson writes the eight names in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class SfBasicInfoValueJsonAdapter(moshi: Moshi) : JsonAdapter<SfBasicInfoValue>() {
  /**
   * The key order here fixes the indices that selectName returns and that the when branches in
   * fromJson expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dep_date", "hawaii_dep_date",
      "tour_type", "cluster", "acceptance_num", "age", "birthday", "tour_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "depDate")

  @Volatile
  private var constructorRef: Constructor<SfBasicInfoValue>? = null

  /**
   * A capacity of 38 matches the output exactly: 21 characters for the prefix, 16 for the class
   * name and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SfBasicInfoValue").append(')') }

  override fun fromJson(reader: JsonReader): SfBasicInfoValue {
    var depDate: String? = null
    var hawaiiDepDate: String? = null
    var tourType: String? = null
    var cluster: String? = null
    var acceptanceNum: String? = null
    var age: String? = null
    var birthday: String? = null
    var tourId: String? = null
    // Starts with every bit set. Each key seen clears its own bit, from bit 0 for dep_date to bit
    // 7 for tour_id, so the upper 24 bits stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are consumed and ignored, together with their values of any shape.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          depDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          hawaiiDepDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          tourType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          cluster = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          acceptanceNum = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          age = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          birthday = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          tourId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
      }
    }
    reader.endObject()
    // All eight properties were present, so no defaults are needed
    if (mask0 == 0xFFFFFF00.toInt()) {
      return SfBasicInfoValue(
        depDate = depDate,
        hawaiiDepDate = hawaiiDepDate,
        tourType = tourType,
        cluster = cluster,
        acceptanceNum = acceptanceNum,
        age = age,
        birthday = birthday,
        tourId = tourId
      )
    }
    // For example, if only dep_date and age arrive, mask0 is 0xFFFFFFDE, and its set bits tell the
    // synthetic constructor to use defaults for the six missing parameters. The constructor is
    // looked up once and then cached; threads that race here find the same one.
    val localConstructor: Constructor<SfBasicInfoValue> = this.constructorRef ?:
        SfBasicInfoValue::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that only sets the synthetic constructor's
    // signature apart.
    return localConstructor.newInstance(
      depDate,
      hawaiiDepDate,
      tourType,
      cluster,
      acceptanceNum,
      age,
      birthday,
      tourId,
      mask0,
      null
    )
  }

  /**
   * Null input is rejected here. Callers that need null support wrap the adapter with nullSafe, as
   * the message says.
   */
  override fun toJson(writer: JsonWriter, value_: SfBasicInfoValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dep_date")
    nullableStringAdapter.toJson(writer, value_.depDate)
    writer.name("hawaii_dep_date")
    nullableStringAdapter.toJson(writer, value_.hawaiiDepDate)
    writer.name("tour_type")
    nullableStringAdapter.toJson(writer, value_.tourType)
    writer.name("cluster")
    nullableStringAdapter.toJson(writer, value_.cluster)
    writer.name("acceptance_num")
    nullableStringAdapter.toJson(writer, value_.acceptanceNum)
    writer.name("age")
    nullableStringAdapter.toJson(writer, value_.age)
    writer.name("birthday")
    nullableStringAdapter.toJson(writer, value_.birthday)
    writer.name("tour_id")
    nullableStringAdapter.toJson(writer, value_.tourId)
    writer.endObject()
  }
}
