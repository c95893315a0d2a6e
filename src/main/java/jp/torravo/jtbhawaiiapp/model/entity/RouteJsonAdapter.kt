/*
 * Converts a Route to and from a JSON object with the keys summary, sections and suspension,
 * handing each value to a nested Moshi adapter obtained once in the constructor. Reading gathers
 * the values into locals in whatever order the keys arrive and builds the Route only after the
 * closing brace, while writing emits the keys in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RouteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Route>() {
    /**
     * The position of each name here is the branch number selectName returns in fromJson, so
     * adding or reordering a name means changing the matching when branch too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("summary", "sections", "suspension")

    private val nullableRouteSummaryAdapter: JsonAdapter<RouteSummary?> =
            moshi.adapter(RouteSummary::class.java, emptySet(), "summary")

    private val nullableListOfRouteItemAdapter: JsonAdapter<List<RouteItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RouteItem::class.java), emptySet(), "sections")

    private val nullableSuspensionAdapter: JsonAdapter<Suspension?> =
            moshi.adapter(Suspension::class.java, emptySet(), "suspension")

    /**
     * Capacity 27 is the exact length of the result: 21 characters of prefix, 5 for Route and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(27).apply {
        append("GeneratedJsonAdapter(").append("Route").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): Route {
        var local0: RouteSummary? = null
        var local1: List<RouteItem>? = null
        var local2: Suspension? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    local0 = nullableRouteSummaryAdapter.fromJson(reader)
                }
                1 -> {
                    local1 = nullableListOfRouteItemAdapter.fromJson(reader)
                }
                2 -> {
                    local2 = nullableSuspensionAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName gave -1 for a key outside options, and skipping both its name and
                    // value lets unknown fields pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, and a key that appears twice keeps
        // the last value read.
        return Route(local0, local1, local2)
    }

    override fun toJson(writer: JsonWriter, value_: Route?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary")
        nullableRouteSummaryAdapter.toJson(writer, value_.summary)
        writer.name("sections")
        nullableListOfRouteItemAdapter.toJson(writer, value_.sections)
        writer.name("suspension")
        nullableSuspensionAdapter.toJson(writer, value_.suspension)
        writer.endObject()
    }
}
