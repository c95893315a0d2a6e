/*
 * Converts DeleteResult to and from a JSON object with keys result and error_list, handing each
 * list to a Moshi list adapter built for its element type. Both fields are optional: a missing key
 * or a JSON null gives a null list, and unknown keys are skipped along with their values.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeleteResultJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("result", "error_list")
    /**
     * newParameterizedType builds the generic type List<TicketResult>, so Moshi returns a list
     * adapter that converts each element with TicketResult's own adapter.
     */
    private val nullableListOfTicketResultAdapter: JsonAdapter<List<TicketResult>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TicketResult::class.java
            ), kotlin.collections.emptySet(), "result"
        )
    private val nullableListOfDeleteTicketErrorItemAdapter: JsonAdapter<List<DeleteTicketErrorItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DeleteTicketErrorItem::class.java
            ), kotlin.collections.emptySet(), "errorList"
        )

    override fun toString(): String {
        // 34 is the exact output length: 21 characters of prefix, 12 of class name and 1 closing
        // parenthesis.
        return StringBuilder(34)
            .append("GeneratedJsonAdapter(")
            .append("DeleteResult")
            .append(")")
            .toString()
    }

    override fun fromJson(reader: JsonReader): DeleteResult {
        var result: List<TicketResult>? = null
        var errorList: List<DeleteTicketErrorItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key replaces the earlier list rather than merging with it.
                    result = nullableListOfTicketResultAdapter.fromJson(reader)
                }
                1 -> {
                    errorList = nullableListOfDeleteTicketErrorItemAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return DeleteResult(result, errorList)
    }

    override fun toJson(writer: JsonWriter, value_: DeleteResult?) {
        if (value_ == null) {
            // Null is rejected here; wrapping the adapter with nullSafe() lets a null DeleteResult
            // be written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        nullableListOfTicketResultAdapter.toJson(writer, value_.result)
        writer.name("error_list")
        nullableListOfDeleteTicketErrorItemAdapter.toJson(writer, value_.errorList)
        writer.endObject()
    }
}
