/*
 * Converts Alert to and from a JSON object with Moshi, mapping the snake_case keys to constructor
 * parameters. fromJson walks the object key by key and matches each name against a fixed options
 * table. It hands each value to one of three shared nullable adapters, then builds the Alert once
 * the object closes. toJson writes the same seven keys in table order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlertJsonAdapter(moshi: Moshi) : JsonAdapter<Alert>() {

  /**
   * Positions in this table must match the branches in fromJson: id is 0 and right_button_str is
   * 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image_url",
      "content_url", "timing", "is_disp_opinion_view", "left_button_str", "right_button_str")

  /**
   * Shared by id and timing; the boxed Integer type lets a JSON null come back as a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "imageUrl")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isDispOpinionView")

  /**
   * Capacity 27 is the exact length of GeneratedJsonAdapter(Alert): 21 prefix characters, 5 for
   * the name and the closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Alert").append(')')
  }

  override fun fromJson(reader: JsonReader): Alert {
      // Keys missing from the input leave these at null, so a partial object still yields an
      // Alert.
      var id: Int? = null
      var imageUrl: String? = null
      var contentUrl: String? = null
      var timing: Int? = null
      var isDispOpinionView: Boolean? = null
      var leftButtonStr: String? = null
      var rightButtonStr: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> id = nullableIntAdapter.fromJson(reader)
              1 -> imageUrl = nullableStringAdapter.fromJson(reader)
              2 -> contentUrl = nullableStringAdapter.fromJson(reader)
              3 -> timing = nullableIntAdapter.fromJson(reader)
              4 -> isDispOpinionView = nullableBooleanAdapter.fromJson(reader)
              5 -> leftButtonStr = nullableStringAdapter.fromJson(reader)
              6 -> rightButtonStr = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return Alert(
              id = id,
              imageUrl = imageUrl,
              contentUrl = contentUrl,
              timing = timing,
              isDispOpinionView = isDispOpinionView,
              leftButtonStr = leftButtonStr,
              rightButtonStr = rightButtonStr
      )
  }

  override fun toJson(writer: JsonWriter, value_: Alert?) {
      if (value_ == null) {
          // Null input is rejected rather than written, and the message points to nullSafe() as
          // the way to allow it.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableIntAdapter.toJson(writer, value_.id)
      writer.name("image_url")
      nullableStringAdapter.toJson(writer, value_.imageUrl)
      writer.name("content_url")
      nullableStringAdapter.toJson(writer, value_.contentUrl)
      writer.name("timing")
      nullableIntAdapter.toJson(writer, value_.timing)
      writer.name("is_disp_opinion_view")
      nullableBooleanAdapter.toJson(writer, value_.isDispOpinionView)
      writer.name("left_button_str")
      nullableStringAdapter.toJson(writer, value_.leftButtonStr)
      writer.name("right_button_str")
      nullableStringAdapter.toJson(writer, value_.rightButtonStr)
      writer.endObject()
  }
}
