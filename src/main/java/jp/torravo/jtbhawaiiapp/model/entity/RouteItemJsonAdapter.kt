/*
 * Converts RouteItem to and from JSON with Moshi, mapping snake_case keys such as node_id and
 * rough_estimate onto the Kotlin properties. fromJson walks the keys of one JSON object and
 * matches each against a fixed name table. It hands each value to a nested adapter for its type,
 * then builds a single RouteItem from the collected locals. toJson writes all seventeen keys back
 * in table order through the same nested adapters. Those adapters are taken once from the Moshi
 * instance passed to the constructor, and fields of the same type share one.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RouteItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteItem>() {
    /**
     * Each name's position here is the index selectName returns, so the numbered branches in
     * fromJson depend on this order. For example, "node_id" is index 4 and fills nodeId, and
     * "rough_estimate" is index 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "coord", "name",
        "country", "node_id", "node_type", "gateway", "via", "move", "from_time", "to_time",
        "time", "distance", "line_type", "line_name", "transport", "rough_estimate")

    /**
     * This one adapter serves all ten string fields. The last argument is only the property name
     * Moshi puts in error messages, so it names just the first of those fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableCoordinateAdapter: JsonAdapter<Coordinate?> =
        moshi.adapter(Coordinate::class.java, emptySet(), "coord")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "nodeTypes")

    /**
     * javaObjectType requests the boxed Boolean type, so a JSON null reads as null instead of
     * failing the way a primitive boolean adapter would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "via")

    /**
     * Shared by time and distance. As with the Boolean, the boxed Integer type lets a JSON null
     * become a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "time")

    private val nullableTransportAdapter: JsonAdapter<Transport?> =
        moshi.adapter(Transport::class.java, emptySet(), "transport")

    private val nullableRoughEstimateAdapter: JsonAdapter<RoughEstimate?> =
        moshi.adapter(RoughEstimate::class.java, emptySet(), "roughEstimate")

    /**
     * The initial capacity of 31 matches the length of the result
     * "GeneratedJsonAdapter(RouteItem)": 21 + 9 + 1 characters.
     */
    override fun toString(): String =  buildString(31) {
        append("GeneratedJsonAdapter(").append("RouteItem").append(')')
    }

    /**
     * Keys absent from the JSON keep their null defaults. A key repeated in the same object
     * overwrites the earlier value, because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): RouteItem? {
        var type: String? = null
        var coord: Coordinate? = null
        var name: String? = null
        var country: String? = null
        var nodeId: String? = null
        var nodeTypes: List<String>? = null
        var gateway: String? = null
        var via: Boolean? = null
        var move: String? = null
        var fromTime: String? = null
        var toTime: String? = null
        var time: Int? = null
        var distance: Int? = null
        var lineType: String? = null
        var lineName: String? = null
        var transport: Transport? = null
        var roughEstimate: RoughEstimate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside the table returns -1. Every known name consumes its value through the
            // matching adapter, which leaves the reader at the next key.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> coord = nullableCoordinateAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> country = nullableStringAdapter.fromJson(reader)
                4 -> nodeId = nullableStringAdapter.fromJson(reader)
                5 -> nodeTypes = nullableListOfStringAdapter.fromJson(reader)
                6 -> gateway = nullableStringAdapter.fromJson(reader)
                7 -> via = nullableBooleanAdapter.fromJson(reader)
                8 -> move = nullableStringAdapter.fromJson(reader)
                9 -> fromTime = nullableStringAdapter.fromJson(reader)
                10 -> toTime = nullableStringAdapter.fromJson(reader)
                11 -> time = nullableIntAdapter.fromJson(reader)
                12 -> distance = nullableIntAdapter.fromJson(reader)
                13 -> lineType = nullableStringAdapter.fromJson(reader)
                14 -> lineName = nullableStringAdapter.fromJson(reader)
                15 -> transport = nullableTransportAdapter.fromJson(reader)
                16 -> roughEstimate = nullableRoughEstimateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, even a nested object or array, so the
                    // loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments tie each local to its property, so this call does not depend on the
        // order of the constructor's parameters.
        return RouteItem(
            type = type,
            coord = coord,
            name = name,
            country = country,
            nodeId = nodeId,
            nodeTypes = nodeTypes,
            gateway = gateway,
            via = via,
            move = move,
            fromTime = fromTime,
            toTime = toTime,
            time = time,
            distance = distance,
            lineType = lineType,
            lineName = lineName,
            transport = transport,
            roughEstimate = roughEstimate
        )
    }

    override fun toJson(writer: JsonWriter, value_: RouteItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name must be followed by exactly one value written through an adapter before the
        // next name. Otherwise JsonWriter raises an error on the following name call.
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("coord")
        nullableCoordinateAdapter.toJson(writer, value_.coord)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("node_id")
        nullableStringAdapter.toJson(writer, value_.nodeId)
        writer.name("node_type")
        nullableListOfStringAdapter.toJson(writer, value_.nodeTypes)
        writer.name("gateway")
        nullableStringAdapter.toJson(writer, value_.gateway)
        writer.name("via")
        nullableBooleanAdapter.toJson(writer, value_.via)
        writer.name("move")
        nullableStringAdapter.toJson(writer, value_.move)
        writer.name("from_time")
        nullableStringAdapter.toJson(writer, value_.fromTime)
        writer.name("to_time")
        nullableStringAdapter.toJson(writer, value_.toTime)
        writer.name("time")
        nullableIntAdapter.toJson(writer, value_.time)
        writer.name("distance")
        nullableIntAdapter.toJson(writer, value_.distance)
        writer.name("line_type")
        nullableStringAdapter.toJson(writer, value_.lineType)
        writer.name("line_name")
        nullableStringAdapter.toJson(writer, value_.lineName)
        writer.name("transport")
        nullableTransportAdapter.toJson(writer, value_.transport)
        writer.name("rough_estimate")
        nullableRoughEstimateAdapter.toJson(writer, value_.roughEstimate)
        // Closing the object completes this RouteItem. A caller writing a list of items continues
        // from here with the next element.
        writer.endObject()
    }
}
