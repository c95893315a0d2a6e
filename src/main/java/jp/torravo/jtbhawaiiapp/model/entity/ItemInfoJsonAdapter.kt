/*
 * Maps an ItemInfo to and from a JSON object with the keys "label" and "value", both read and
 * written as nullable strings. fromJson records in a bit mask which keys it met. When both were
 * present it calls the primary constructor directly. Otherwise it calls a cached reflective
 * constructor that takes the mask, so the class's default values fill in the absent fields. toJson
 * always writes both keys in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ItemInfo>() {
  /**
   * The order of these names fixes the indices that selectName returns: 0 is label and 1 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * Holds the reflective constructor after its first lookup. It is volatile so other threads see
   * the stored reference; threads that race may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ItemInfo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ItemInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): ItemInfo {
    var label: String? = null
    var value: String? = null
    // Starts with every bit set. Bit 0 is cleared when label is read and bit 1 when value is read,
    // so any bit still set marks a property that was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          // For example, -1 and 0xfffffffe leaves 0xfffffffe, so only bit 0 is cleared.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties present: no defaults needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return ItemInfo(
          label = label,
          value = value
      )
    }
    val localConstructor: Constructor<ItemInfo>? = constructorRef
    return if (localConstructor == null) {
      // Looks up the Kotlin synthetic default constructor that takes (String, String, int mask,
      // marker). The set bits in the mask tell it which parameters get their declared defaults.
      val constructor = ItemInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      // The marker argument is passed as null; only its parameter type matters for picking this
      // constructor.
      constructor.newInstance(label, value, mask0, null)
    } else {
      localConstructor.newInstance(label, value, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ItemInfo?) {
    // A null value throws here, so callers must wrap the adapter with nullSafe() to write nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
