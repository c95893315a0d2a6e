/*
 * Converts Coordinate objects to and from JSON objects with keys lat, lon and isTempLocation,
 * reading each value through Moshi adapters for Double and Boolean. fromJson collects the fields
 * and rejects a null or missing lat or lon. It then builds the object in one of two ways. If
 * isTempLocation was present, it calls the plain constructor. Otherwise it calls a reflectively
 * found constructor that also takes a bit mask, and caches that constructor in constructorRef
 * after the first lookup.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoordinateJsonAdapter(moshi: Moshi) : JsonAdapter<Coordinate>() {
    /**
     * selectName returns a key's position in this list, so the branches 0, 1 and 2 in fromJson
     * mean lat, lon and isTempLocation, and this order must stay in step with them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("lat", "lon", "isTempLocation")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, kotlin.collections.emptySet(), "lat")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "isTempLocation")

    /**
     * Volatile so a constructor cached by one thread is seen by others. If two threads miss at the
     * same time, each does the lookup and the last store wins, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<Coordinate>? = null

    override fun toString(): String {
        // Capacity 32 is the exact length of the result: 21 characters of prefix, 10 of class name
        // and 1 closing parenthesis.
        return StringBuilder(32).append("GeneratedJsonAdapter(")
            .append("Coordinate").append(")").toString()
    }

    override fun fromJson(reader: JsonReader): Coordinate {
        var lat: Double? = null
        var lon: Double? = null
        var isTempLocation = false
        reader.beginObject()
        // Bit 2 stays set while isTempLocation is absent, so the constructor's default is used
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for lat throws here, while an absent lat is only caught after
                    // the loop by missingProperty.
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lat", "lat", reader
                    )
                }
                1 -> {
                    lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lon", "lon", reader
                    )
                }
                2 -> {
                    isTempLocation = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isTempLocation", "isTempLocation", reader
                    )
                    // Clearing bit 2 takes the mask from -1 to -5, recording that isTempLocation
                    // was given.
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields do
                    // not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The mask tracks only isTempLocation, so -5 means it was read and the direct constructor
        // can be called without reflection.
        if (mask0 == -5) {
            return Coordinate(
                lat ?: throw Util.missingProperty("lat", "lat", reader),
                lon ?: throw Util.missingProperty("lon", "lon", reader),
                isTempLocation
            )
        }

        var localConstructor: Constructor<Coordinate>? = constructorRef
        if (localConstructor == null) {
            // The lookup asks for the three property types, an int mask and a marker type. The
            // mask passed below still has bit 2 set, so under Kotlin's default-argument convention
            // the false passed for isTempLocation is ignored.
            localConstructor = Coordinate::class.java.getDeclaredConstructor(
                Double::class.java,
                Double::class.java,
                Boolean::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }

        return localConstructor!!.newInstance(
            lat ?: throw Util.missingProperty("lat", "lat", reader),
            lon ?: throw Util.missingProperty("lon", "lon", reader),
            isTempLocation,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Coordinate?) {
        if (value_ == null) {
            // Null cannot be written directly; callers who wrap the adapter with nullSafe() get
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("lat")
            doubleAdapter.toJson(writer, value_.lat)
            writer.name("lon")
            doubleAdapter.toJson(writer, value_.lon)
            writer.name("isTempLocation")
            booleanAdapter.toJson(writer, value_.isTempLocation)
            writer.endObject()
        }
    }
}
