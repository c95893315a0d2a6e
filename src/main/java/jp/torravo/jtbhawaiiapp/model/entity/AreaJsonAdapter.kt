/*
 * Reads and writes Area JSON with Moshi, using the property names themselves as keys. fromJson
 * collects the four fields into locals, leaving any absent key null, and hands each value to a
 * shared nullable adapter. The prefecture list goes through an adapter built for List<Prefecture>,
 * which relies on whatever adapter Moshi supplies for Prefecture.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AreaJsonAdapter(moshi: Moshi) : JsonAdapter<Area>() {

  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "level",
      "prefecture")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "level")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can find the Prefecture adapter
   * for each array item.
   */
  private val nullableListOfPrefectureAdapter: JsonAdapter<List<Prefecture>?> =
      moshi.adapter<List<Prefecture>?>(Types.newParameterizedType(List::class.java, Prefecture::class.java),
      emptySet(), "prefecture")

  /**
   * 26 is the length of GeneratedJsonAdapter(Area).
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Area").append(')')
  }

  override fun fromJson(reader: JsonReader): Area {
      var code: String? = null
      var name: String? = null
      var level: Int? = null
      var prefecture: List<Prefecture>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> code = nullableStringAdapter.fromJson(reader)
              1 -> name = nullableStringAdapter.fromJson(reader)
              2 -> level = nullableIntAdapter.fromJson(reader)
              3 -> prefecture = nullableListOfPrefectureAdapter.fromJson(reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return Area(
              code = code,
              name = name,
              level = level,
              prefecture = prefecture
      )
  }

  override fun toJson(writer: JsonWriter, value_: Area?) {
      // Throws instead of writing null; callers that need nullable output wrap the adapter with
      // nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("code")
      nullableStringAdapter.toJson(writer, value_.code)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("level")
      nullableIntAdapter.toJson(writer, value_.level)
      writer.name("prefecture")
      nullableListOfPrefectureAdapter.toJson(writer, value_.prefecture)
      writer.endObject()
  }
}
