/*
 * Converts HibusLocationInfo to and from a JSON object with the keys busid, lat, lng and deg.
 * fromJson keeps each field in a nullable local while it walks the object and builds the entity
 * only after endObject, so the order of keys in the input does not matter. toJson always writes
 * the four keys in one fixed order. The string, double and int delegate adapters come from the
 * Moshi instance given to the constructor.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [HibusLocationInfo] JSON変換クラス。
 */
class HibusLocationInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HibusLocationInfo>() {
    /**
     * Indices 0 to 3 of these names are the branch numbers in fromJson, so reordering them would
     * put values into the wrong fields.
     */
    private val options = JsonReader.Options.of("busid", "lat", "lng", "deg")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "busId")
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java,
                                              emptySet(),
                                              "lat")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "deg")

    override fun fromJson(reader: JsonReader): HibusLocationInfo {
        var busId: String? = null
        var lat: Double? = null
        var lon: Double? = null
        var deg: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for a known key throws at once through unexpectedNull, while a key that
            // is absent throws only after the loop, through missingProperty. If a key appears
            // twice, the later value wins.
            when (reader.selectName(options)) {
                0 -> busId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("busId", "busid", reader)
                1 -> lat = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lat", "lat", reader)
                2 -> lon = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lon", "lng", reader)
                3 -> deg = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deg", "deg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each fallback names both the Kotlin property and the JSON key, so input with no "lng"
        // fails on lon with the key "lng".
        return HibusLocationInfo(
                busId ?: throw Util.missingProperty("busId", "busid", reader),
                lat ?: throw Util.missingProperty("lat", "lat", reader),
                lon ?: throw Util.missingProperty("lon", "lng", reader),
                deg ?: throw Util.missingProperty("deg", "deg", reader))
    }

    override fun toJson(writer: JsonWriter, value: HibusLocationInfo?) {
        if (value == null) {
            // This adapter rejects a null value; only a nullSafe() wrapper can write JSON null for
            // a missing entity.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("busid")
        stringAdapter.toJson(writer, value.busId)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lon)
        writer.name("deg")
        intAdapter.toJson(writer, value.deg)
        writer.endObject()
    }


    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "HibusLocationInfo" + ")"
    }
}
