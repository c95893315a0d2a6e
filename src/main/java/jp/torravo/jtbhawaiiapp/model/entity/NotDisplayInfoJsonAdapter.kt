/*
 * Converts NotDisplayInfo to and from a JSON object keyed date and trf_no. fromJson tracks in a
 * bit mask which keys appeared. With both present it calls the constructor directly. Otherwise it
 * calls the synthetic defaults constructor, found by reflection and cached in constructorRef,
 * which fills each missing field with its declared null default.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NotDisplayInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotDisplayInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "trf_no")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "date")

  @Volatile
  private var constructorRef: Constructor<NotDisplayInfo>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NotDisplayInfo").append(')') }

  override fun fromJson(reader: JsonReader): NotDisplayInfo {
    var date: String? = null
    var trfNo: String? = null
    // Bit 0 stands for date and bit 1 for trfNo; reading a key clears its bit, and unread bits
    // stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          trfNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("DEPRECATION")
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NotDisplayInfo(
          date,
          trfNo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NotDisplayInfo> = this.constructorRef ?:
          NotDisplayInfo::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        // Keeps the lookup for later calls; @Volatile makes it visible to other threads.
        this@NotDisplayInfoJsonAdapter.constructorRef = this
      }
      // mask0 tells the constructor which parameters to default, and the trailing null fills the
      // marker parameter.
      localConstructor.newInstance(
          date,
          trfNo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotDisplayInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("trf_no")
    nullableStringAdapter.toJson(writer, value_.trfNo)
    writer.endObject()
  }
}
