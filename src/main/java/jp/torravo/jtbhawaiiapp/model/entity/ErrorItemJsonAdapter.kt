/*
 * Converts ErrorItem to and from a JSON object with the single key "errors". The array is handed
 * to a list adapter that Moshi builds for the type List<Error>, and that adapter uses whatever
 * adapter Moshi resolves for Error. Other keys are skipped on read.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ErrorItemJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorItem>() {
  /**
   * "errors" is the only known key, so selectName returns 0 for it and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
      "errors")

  /**
   * 31 = 21 prefix characters + 9 for "ErrorItem" + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ErrorItem").append(')') }

  override fun fromJson(reader: JsonReader): ErrorItem {
    var errors: List<Error>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errors = nullableListOfErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without an "errors" key, such as {}, yields errors = null rather than an empty
    // list.
    return ErrorItem(
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
