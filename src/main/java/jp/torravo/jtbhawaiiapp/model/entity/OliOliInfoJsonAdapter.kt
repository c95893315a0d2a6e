/*
 * Converts OliOliInfo to and from JSON objects with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed option list and decodes it with a shared nullable String or Int
 * adapter. Each field it reads clears one bit in a mask, and unknown keys are skipped. When all
 * eleven keys appeared, it calls the constructor directly; otherwise it calls the defaults-taking
 * constructor by reflection and caches that constructor in a volatile field. toJson writes the
 * eleven keys in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OliOliInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OliOliInfo>() {
    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson: 0 for qr_code through 10 for birthday.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qr_code", "name",
            "departure_date", "departure_flight", "wifi_pass", "dfs", "color", "age", "cluster",
            "child_num", "birthday")

    /**
     * One String? adapter serves all ten string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "qrCode")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "childNum")

    @Volatile
    private var constructorRef: Constructor<OliOliInfo>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("OliOliInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): OliOliInfo? {
        var qrCode: String? = null
        var name: String? = null
        var departureDate: String? = null
        var departureFlight: String? = null
        var wifiPass: String? = null
        var dfs: String? = null
        var color: String? = null
        var age: String? = null
        var cluster: String? = null
        var childNum: Int? = null
        var birthday: String? = null
        reader.beginObject()
        // -1 has every bit set, and reading option n clears bit n, so the mask records which of
        // the eleven fields the JSON contained.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    qrCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    departureDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    departureFlight = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    wifiPass = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    dfs = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    age = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    cluster = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    childNum = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    birthday = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 10 of -1 leaves -2048, meaning every key was present. With only
        // "name" present the mask is -3, so the reflective branch runs.
        return if (mask == -2048) {
            OliOliInfo(
                    qrCode = qrCode,
                    name = name,
                    departureDate = departureDate,
                    departureFlight = departureFlight,
                    wifiPass = wifiPass,
                    dfs = dfs,
                    color = color,
                    age = age,
                    cluster = cluster,
                    childNum = childNum,
                    birthday = birthday
            )
        } else {
            // The Kotlin synthetic constructor takes the eleven values plus an int mask and a
            // marker parameter. Each set bit in the mask makes that parameter take its declared
            // default instead of the value passed.
            val localConstructor: Constructor<OliOliInfo> = this.constructorRef ?:
                    OliOliInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Fields missing from the JSON are passed as null, but their mask bits are still set,
            // so the constructor uses their defaults. The trailing null fills the marker slot.
            localConstructor.newInstance(qrCode, name, departureDate, departureFlight, wifiPass,
                    dfs, color, age, cluster, childNum, birthday, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OliOliInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // name() is called for every key in options order, including keys whose value is null.
        writer.beginObject()
        writer.name("qr_code")
        nullableStringAdapter.toJson(writer, value.qrCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("departure_date")
        nullableStringAdapter.toJson(writer, value.departureDate)
        writer.name("departure_flight")
        nullableStringAdapter.toJson(writer, value.departureFlight)
        writer.name("wifi_pass")
        nullableStringAdapter.toJson(writer, value.wifiPass)
        writer.name("dfs")
        nullableStringAdapter.toJson(writer, value.dfs)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("age")
        nullableStringAdapter.toJson(writer, value.age)
        writer.name("cluster")
        nullableStringAdapter.toJson(writer, value.cluster)
        writer.name("child_num")
        nullableIntAdapter.toJson(writer, value.childNum)
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value.birthday)
        writer.endObject()
    }
}
