/*
 * Converts BusStopsEntity to and from a JSON object with a single items key, delegating the array
 * to a list adapter Moshi resolves once. Unknown keys are skipped, and a missing items key or JSON
 * null yields a null list.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BusStopsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BusStopsEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * The parameterized List type makes Moshi look up the RouteItem adapter for each array
     * element; an empty array gives an empty list.
     */
    private val nullableListOfRouteItemAdapter: JsonAdapter<List<RouteItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RouteItem::class.java),
            emptySet(), "items"
        )

    /**
     * Capacity 36 is the label's exact length: 21 for the prefix, 14 for BusStopsEntity, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BusStopsEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): BusStopsEntity {
        var items: List<RouteItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = nullableListOfRouteItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BusStopsEntity(
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: BusStopsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfRouteItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
