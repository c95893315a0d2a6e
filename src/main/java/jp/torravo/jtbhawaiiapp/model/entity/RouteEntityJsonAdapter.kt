/*
 * Converts a JSON object with the keys hibus, recommend, car and walk to and from RouteEntity,
 * handing every value to one shared Route adapter from Moshi. Reading accepts keys in any order,
 * skips unknown keys and leaves missing ones null. Writing emits all four names in a fixed order
 * and passes null routes to the route adapter as well.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RouteEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RouteEntity>() {
    /**
     * The position of each name is the index selectName returns, so it must match the when
     * branches, from 0 for hibus to 3 for walk.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("hibus", "recommend", "car", "walk")
    private val nullableRouteAdapter: JsonAdapter<Route?> = moshi.adapter<Route?>(Route::class.java,
            emptySet(), "hibus")
    override fun toString(): String {
        // 33 is the exact length of GeneratedJsonAdapter(RouteEntity): 21 + 11 + 1 characters.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("RouteEntity").append(')') }
    }

    override fun fromJson(reader: JsonReader): RouteEntity {
        var hibus: Route? = null
        var recommend: Route? = null
        var car: Route? = null
        var walk: Route? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    hibus = nullableRouteAdapter.fromJson(reader)
                1 ->
                    recommend = nullableRouteAdapter.fromJson(reader)
                2 ->
                    car = nullableRouteAdapter.fromJson(reader)
                3 ->
                    walk = nullableRouteAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RouteEntity(
                hibus = hibus,
                recommend = recommend,
                car = car,
                walk = walk
        )
    }

    override fun toJson(writer: JsonWriter, value_: RouteEntity?) {
        // A null entity throws here rather than being written as JSON null; wrapping the adapter
        // with nullSafe() handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hibus")
        nullableRouteAdapter.toJson(writer, value_.hibus)
        writer.name("recommend")
        nullableRouteAdapter.toJson(writer, value_.recommend)
        writer.name("car")
        nullableRouteAdapter.toJson(writer, value_.car)
        writer.name("walk")
        nullableRouteAdapter.toJson(writer, value_.walk)
        writer.endObject()
    }
}
