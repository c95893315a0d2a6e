/*
 * Converts SfInboxItem to and from a JSON object. fromJson visits each key once and uses the
 * options index to pick the Int or String adapter for its value. Unknown keys are skipped and
 * missing ones are left null before the constructor runs. toJson writes the six keys in the same
 * fixed order with those two adapters.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SfInboxItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SfInboxItem>() {
    /**
     * Order matters: the index of each name drives the when in fromJson, so "view_flg" at position
     * 5 must stay paired with branch 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_no", "delivery_date",
        "title", "description", "url", "view_flg")

    /**
     * The boxed Integer type lets delivery_no and view_flg be absent or null; a fractional or
     * out-of-range number makes the read throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "deliveryNo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "deliveryDate")

    /**
     * 33 matches the built text: 21 for the prefix, 11 for "SfInboxItem" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SfInboxItem").append(')')
    }

    override fun fromJson(reader: JsonReader): SfInboxItem {
        var deliveryNo: Int? = null
        var deliveryDate: String? = null
        var title: String? = null
        var description: String? = null
        var url: String? = null
        var viewFlg: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> deliveryNo = nullableIntAdapter.fromJson(reader)
                1 -> deliveryDate = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> viewFlg = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown key and its whole value are consumed so that the next
                    // hasNext sees the following property.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SfInboxItem(
            deliveryNo = deliveryNo,
            deliveryDate = deliveryDate,
            title = title,
            description = description,
            url = url,
            viewFlg = viewFlg
        )
    }

    /**
     * A null item throws; list elements reach this method through SfInboxJsonAdapter's list
     * adapter, so a null element inside list would end here.
     */
    override fun toJson(writer: JsonWriter, value_: SfInboxItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_no")
        nullableIntAdapter.toJson(writer, value_.deliveryNo)
        writer.name("delivery_date")
        nullableStringAdapter.toJson(writer, value_.deliveryDate)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("view_flg")
        nullableIntAdapter.toJson(writer, value_.viewFlg)
        writer.endObject()
    }
}
