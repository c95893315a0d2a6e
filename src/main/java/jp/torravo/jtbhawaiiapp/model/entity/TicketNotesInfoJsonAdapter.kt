/*
 * Converts TicketNotesInfo objects to and from JSON objects with a single key, items, whose list
 * is handled by a List<ItemInfo> adapter obtained from Moshi; other keys are skipped. fromJson
 * notes whether items appeared. It then calls the constructor directly, or, if items was absent, a
 * cached default-argument constructor that applies the declared null default. toJson always writes
 * the items key.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketNotesInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TicketNotesInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfItemInfoAdapter: JsonAdapter<List<ItemInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemInfo::class.java), emptySet(),
      "items")

  @Volatile
  private var constructorRef: Constructor<TicketNotesInfo>? = null

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("TicketNotesInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): TicketNotesInfo {
    reader.beginObject()
    var items: List<ItemInfo>? = null
    // Bit 1 is cleared only when the items key is read, even if its value is JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          items = nullableListOfItemInfoAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.endObject()
    // If items was present, mask0 equals 1.inv(); if it was absent, mask0 stays -1 and the
    // reflective path applies the default.
    return if (mask0 == 1.inv()) {
      TicketNotesInfo(
        items = items
      )
    } else {
      // This lookup runs only on the first object without items; later calls reuse the cached
      // constructor.
      val localConstructor: Constructor<TicketNotesInfo> = this.constructorRef ?:
          TicketNotesInfo::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          items,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TicketNotesInfo?) {
    // A null top-level value is rejected; callers that need to write null must wrap this adapter
    // with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfItemInfoAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
