/*
 * Converts DeleteTicketErrorItem to and from a JSON object with the keys "message" and
 * "user_names", using value adapters obtained from the Moshi instance passed in. fromJson matches
 * each key against a fixed option list and collects values before building the object, while
 * toJson writes both keys in a set order. The Kotlin property userNames is tied to the JSON key
 * user_names here.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class DeleteTicketErrorItemJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteTicketErrorItem>() {
  /**
   * Key order sets the indexes selectName returns: 0 for message, 1 for user_names, -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "user_names")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "userNames")

  /**
   * The capacity 43 is the exact length: 21 characters of prefix, 21 for the class name, 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeleteTicketErrorItem").append(')') }

  override fun fromJson(reader: JsonReader): DeleteTicketErrorItem {
    var message: String? = null
    var userNames: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        1 -> userNames = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so the next hasNext check starts at
          // the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its property null, and a key seen twice keeps its last
    // value.
    return DeleteTicketErrorItem(
        message = message,
        userNames = userNames
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeleteTicketErrorItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("user_names")
    nullableListOfStringAdapter.toJson(writer, value_.userNames)
    writer.endObject()
  }
}
