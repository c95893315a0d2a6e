/*
 * Reads and writes RouteSummary as a JSON object with six keys, sharing one nested adapter among
 * fields of the same type: both strings use one adapter and the three RouteItem fields another.
 * fromJson files each value into a local chosen by the index selectName reports and builds the
 * object once the JSON object closes, while toJson writes every key in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RouteSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteSummary>() {
    /**
     * Positions 0 to 5 here must line up with the when branches and with the constructor argument
     * order in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "no", "start", "goal", "move", "fare")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableRouteItemAdapter: JsonAdapter<RouteItem?> =
            moshi.adapter(RouteItem::class.java, emptySet(), "start")

    /**
     * javaObjectType asks for the boxed java.lang.Double, the type that matches a nullable Kotlin
     * Double.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "fare")

    /**
     * Capacity 34 is 21 prefix characters, 12 for RouteSummary and 1 closing parenthesis.
     */
    override fun toString(): String = StringBuilder(34).apply {
        append("GeneratedJsonAdapter(").append("RouteSummary").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): RouteSummary {
        var local0: String? = null
        var local1: String? = null
        var local2: RouteItem? = null
        var local3: RouteItem? = null
        var local4: RouteItem? = null
        var local5: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    local0 = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    local1 = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    local2 = nullableRouteItemAdapter.fromJson(reader)
                }
                3 -> {
                    local3 = nullableRouteItemAdapter.fromJson(reader)
                }
                4 -> {
                    local4 = nullableRouteItemAdapter.fromJson(reader)
                }
                5 -> {
                    local5 = nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returned -1 for a key outside options; skipping its name and
                    // value lets unknown fields pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key missing from the input stays null, so an object holding only fare yields a
        // RouteSummary whose other five fields are null.
        return RouteSummary(local0, local1, local2, local3, local4, local5)
    }

    override fun toJson(writer: JsonWriter, value_: RouteSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("no")
        nullableStringAdapter.toJson(writer, value_.no)
        writer.name("start")
        nullableRouteItemAdapter.toJson(writer, value_.start)
        writer.name("goal")
        nullableRouteItemAdapter.toJson(writer, value_.goal)
        writer.name("move")
        nullableRouteItemAdapter.toJson(writer, value_.move)
        writer.name("fare")
        nullableDoubleAdapter.toJson(writer, value_.fare)
        writer.endObject()
    }
}
