/*
 * Reads and writes BusStopInfo as JSON, requiring no, wait and busid while name may be absent or
 * null. fromJson gathers keys into nullable locals, throws on a JSON null for a required key
 * during the loop and on a missing one after it, and records in a bit mask whether name appeared.
 * When it did, the primary constructor is called; otherwise the Kotlin default-arguments
 * constructor is fetched by reflection, cached in constructorRef, and told through the mask to use
 * name's default.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BusStopInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BusStopInfo>() {
    /**
     * Key order fixes the indexes selectName returns for the branches in fromJson; the JSON key
     * busid maps to the property busId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no", "name", "wait", "busid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "no")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "busId")

    /**
     * Volatile so a cached constructor is seen by other threads; two threads racing only look it
     * up twice.
     */
    @Volatile
    private var constructorRef: Constructor<BusStopInfo>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BusStopInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): BusStopInfo {
        var no: Int? = null
        var name: String? = null
        var wait: Int? = null
        var busId: String? = null
        // Bit 1 set means name was not read and should take its default; the other bits are never
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    no = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "no", "no",
                        reader
                    )
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 takes the mask from -1 to -3, which selects the direct
                    // constructor below.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    wait = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "wait",
                        "wait", reader
                    )
                }
                3 -> {
                    busId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "busId", "busid", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means name was present. Example: {"no":1,"wait":5,"busid":"A"} leaves the mask at -1,
        // so the reflective path runs and name gets its default null.
        return if (mask0 == -3) {
            BusStopInfo(
                no = no ?: throw Util.missingProperty("no", "no", reader),
                name = name,
                wait = wait ?: throw Util.missingProperty("wait", "wait", reader),
                busId = busId ?: throw Util.missingProperty("busId", "busid", reader)
            )
        } else {
            val localConstructor = this.constructorRef ?:
                BusStopInfo::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                no ?: throw Util.missingProperty("no", "no", reader),
                name,
                wait ?: throw Util.missingProperty("wait", "wait", reader),
                busId ?: throw Util.missingProperty("busId", "busid", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BusStopInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no")
        intAdapter.toJson(writer, value_.no)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("wait")
        intAdapter.toJson(writer, value_.wait)
        writer.name("busid")
        stringAdapter.toJson(writer, value_.busId)
        writer.endObject()
    }
}
