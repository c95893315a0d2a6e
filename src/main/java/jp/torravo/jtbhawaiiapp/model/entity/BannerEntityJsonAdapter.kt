/*
 * Converts BannerEntity to and from JSON with Moshi, passing the "list" value to a list-of-Banner
 * adapter that Moshi resolves once, when this adapter is built. Reading keeps the last "list"
 * value found and skips every other name; writing emits "list" even when it is null.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for [BannerEntity].
 */
class BannerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BannerEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val nullableListOfBannerAdapter: JsonAdapter<List<Banner>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Banner::class.java), emptySet(),
      "list")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BannerEntity").append(')') }

  override fun fromJson(reader: JsonReader): BannerEntity {
    var list: List<Banner>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the name's index in options, so 0 means "list" and -1 means any name not
      // listed.
      when (reader.selectName(options)) {
        0 -> list = nullableListOfBannerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "list" never appears, the entity is built with a null list.
    return BannerEntity(
        list = list
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    nullableListOfBannerAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
