/*
 * Converts PeerInfo values to and from JSON with Moshi, using the keys peer_id and priority.
 * fromJson gathers the two values in any order and skips any other key. It builds the PeerInfo
 * when the object ends. toJson writes both keys in a fixed order, rejecting a null value before
 * writing anything.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PeerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PeerInfo>() {
  /**
   * Index 0 is peer_id and index 1 is priority, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("peer_id", "priority")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "peerId")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "priority")

  /**
   * 30 is the exact length of the text: 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PeerInfo").append(')') }

  override fun fromJson(reader: JsonReader): PeerInfo {
    var peerId: String? = null
    var priority: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> peerId = nullableStringAdapter.fromJson(reader)
        1 -> priority = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PeerInfo(
        peerId = peerId,
        priority = priority
    )
  }

  override fun toJson(writer: JsonWriter, value_: PeerInfo?) {
    // Nothing has been written yet at this point, so a null value leaves the writer untouched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("peer_id")
    nullableStringAdapter.toJson(writer, value_.peerId)
    writer.name("priority")
    nullableIntAdapter.toJson(writer, value_.priority)
    writer.endObject()
  }
}
