/*
 * Converts TicketMapInfo objects to and from JSON objects with the keys title, image and coord;
 * unknown keys are skipped. fromJson records which keys it saw in a bit mask. If all three keys
 * appear, it calls the constructor directly. Otherwise it calls a cached default-argument
 * constructor, so the missing properties get their declared null defaults. toJson writes the three
 * keys in order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketMapInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TicketMapInfo>() {
  /**
   * Indexes 0 to 2 match mask bits 1, 2 and 4; title and image share one String adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "image", "coord")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableCoordinateAdapter: JsonAdapter<Coordinate?> =
      moshi.adapter(Coordinate::class.java, emptySet(), "coord")

  @Volatile
  private var constructorRef: Constructor<TicketMapInfo>? = null

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("TicketMapInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): TicketMapInfo {
    reader.beginObject()
    var title: String? = null
    var image: String? = null
    var coord: Coordinate? = null
    // Each key found clears its bit, so a bit still set marks an absent key; an explicit JSON null
    // still clears the bit and stores null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          coord = nullableCoordinateAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // With all three keys present, mask0 equals 7.inv(). For {"title":"x"}, bits 2 and 4 stay set,
    // so image and coord take their defaults through the reflective path.
    return if (mask0 == 7.inv()) {
      TicketMapInfo(
        title = title,
        image = image,
        coord = coord
      )
    } else {
      // Looked up once and cached; the trailing null passed to newInstance fills the marker
      // parameter of the default-argument constructor.
      val localConstructor: Constructor<TicketMapInfo> = this.constructorRef ?:
          TicketMapInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Coordinate::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          title,
          image,
          coord,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TicketMapInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("coord")
    nullableCoordinateAdapter.toJson(writer, value.coord)
    writer.endObject()
  }
}
