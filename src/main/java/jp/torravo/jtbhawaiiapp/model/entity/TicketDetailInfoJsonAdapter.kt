/*
 * Converts TicketDetailInfo to and from JSON objects keyed summary, notes, map and pdf_url,
 * handing each value to a nullable adapter obtained from Moshi. fromJson records in a bit mask
 * which keys appeared, so that absent properties can take their Kotlin default values. It switches
 * to a cached reflective constructor only when some key is missing.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketDetailInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketDetailInfo>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summary", "notes", "map",
      "pdf_url")

  private val nullableTicketSummaryInfoAdapter: JsonAdapter<TicketSummaryInfo?> =
      moshi.adapter(TicketSummaryInfo::class.java, emptySet(), "summary")

  private val nullableTicketNotesInfoAdapter: JsonAdapter<TicketNotesInfo?> =
      moshi.adapter(TicketNotesInfo::class.java, emptySet(), "notes")

  private val nullableTicketMapInfoAdapter: JsonAdapter<TicketMapInfo?> =
      moshi.adapter(TicketMapInfo::class.java, emptySet(), "map")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pdfUrl")

  @Volatile
  private var constructorRef: Constructor<TicketDetailInfo>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TicketDetailInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): TicketDetailInfo {
    var summary: TicketSummaryInfo? = null
    var notes: TicketNotesInfo? = null
    var map: TicketMapInfo? = null
    var pdfUrl: String? = null
    // Starts with every bit set, and each key read clears its own bit: 0x1 summary, 0x2 notes, 0x4
    // map, 0x8 pdf_url. An explicit JSON null still clears the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          summary = nullableTicketSummaryInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          notes = nullableTicketNotesInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          map = nullableTicketMapInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          pdfUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four keys are present the mask is 0xf.inv(), so the primary constructor gets every
    // value. For JSON holding only summary and map, the mask is -1 with bits 0x1 and 0x4 cleared.
    // Bits 0x2 and 0x8 stay set, so the synthetic constructor below applies the defaults for notes
    // and pdfUrl.
    return if (mask0 == 0xf.inv()) {
      TicketDetailInfo(
          summary = summary,
          notes = notes,
          map = map,
          pdfUrl = pdfUrl
      )
    } else {
      // The defaults constructor takes the four values, then the mask and a marker placeholder. It
      // is looked up on first need and kept in constructorRef for later calls.
      val constructorRef = this.constructorRef ?:
          TicketDetailInfo::class.java.getDeclaredConstructor(TicketSummaryInfo::class.java,
          TicketNotesInfo::class.java, TicketMapInfo::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      constructorRef.newInstance(
          summary,
          notes,
          map,
          pdfUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TicketDetailInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summary")
    nullableTicketSummaryInfoAdapter.toJson(writer, value.summary)
    writer.name("notes")
    nullableTicketNotesInfoAdapter.toJson(writer, value.notes)
    writer.name("map")
    nullableTicketMapInfoAdapter.toJson(writer, value.map)
    writer.name("pdf_url")
    nullableStringAdapter.toJson(writer, value.pdfUrl)
    writer.endObject()
  }
}
