/*
 * Reads and writes DecryptedUser as a JSON object with snake_case keys, sharing one nullable
 * String adapter for all three fields. No field is required: a missing key and an explicit null
 * both leave the property null, and unknown keys are skipped.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DecryptedUserJsonAdapter(moshi: Moshi) : JsonAdapter<DecryptedUser>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("first_name", "last_name", "receipt_num")
    /**
     * Shared by all three fields; the last argument only names a property for Moshi's lookup error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "firstName")

    override fun toString(): String {
        // 35 is the exact output length: 21 characters for the prefix, 13 for the class name and 1
        // for the parenthesis.
        return StringBuilder(35)
            .append("GeneratedJsonAdapter(")
            .append("DecryptedUser")
            .append(")")
            .toString()
    }

    override fun fromJson(reader: JsonReader): DecryptedUser {
        var firstName: String? = null
        var lastName: String? = null
        var receiptNum: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one.
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    receiptNum = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return DecryptedUser(firstName, lastName, receiptNum)
    }

    override fun toJson(writer: JsonWriter, value_: DecryptedUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("first_name")
        // A null field is written as JSON null or dropped along with its name, depending on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("receipt_num")
        nullableStringAdapter.toJson(writer, value_.receiptNum)
        writer.endObject()
    }
}
