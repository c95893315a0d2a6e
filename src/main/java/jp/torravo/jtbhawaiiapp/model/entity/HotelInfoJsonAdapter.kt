/*
 * Converts HotelInfo to and from a JSON object with six string keys. fromJson records which keys
 * appeared by clearing bits in a mask. If all six appear, it calls the primary constructor.
 * Otherwise it calls, through reflection, the Kotlin default-argument constructor, whose set mask
 * bits make the missing parameters take their declared defaults. toJson passes all six properties,
 * including nulls, to the nullable string adapter in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [HotelInfo] JSON変換クラス。
 */
class HotelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HotelInfo>() {
    /**
     * Caches the reflective constructor after the first partial object. Volatile lets other
     * threads see the cached value; if two threads race, each simply looks the constructor up.
     */
    @Volatile
    private var constructorRef: Constructor<HotelInfo>? = null

    private val options = JsonReader.Options.of("code", "check_in_date", "check_out_date", "name", "en_name", "pdf_url")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): HotelInfo {
        var code: String? = null
        var checkInDate: String? = null
        var checkOutDate: String? = null
        var name: String? = null
        var enName: String? = null
        var pdfUrl: String? = null
        // Bits are cleared for each property read from JSON; set bits use the constructor defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with JSON null still clears its bit; the value passed is null,
                    // which matches the default here.
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    checkInDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    checkOutDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    enName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    pdfUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys leave the mask unchanged.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its low six bits (0x3F) cleared, meaning every key was read. For input
        // with only code and name, the mask is -1 and ~0x1 and ~0x8 = -10, so the code goes on to
        // the reflective path.
        if (mask == -64) {
            // Every property was present, so the primary constructor can be called directly.
            return HotelInfo(
                    code = code,
                    checkInDate = checkInDate,
                    checkOutDate = checkOutDate,
                    name = name,
                    enName = enName,
                    pdfUrl = pdfUrl)
        }
        // The signature is six Strings, an Int mask and Moshi's marker class, which is the shape
        // Kotlin gives the synthetic constructor it generates for default arguments.
        val localConstructor: Constructor<HotelInfo> = this.constructorRef
                ?: HotelInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The trailing null fills the marker parameter; the mask tells the constructor which of
        // the six values to replace with defaults.
        return localConstructor.newInstance(code, checkInDate, checkOutDate, name, enName, pdfUrl, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: HotelInfo?) {
        // A null HotelInfo is rejected here; a nullSafe() wrapper is needed to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("check_in_date")
        nullableStringAdapter.toJson(writer, value.checkInDate)
        writer.name("check_out_date")
        nullableStringAdapter.toJson(writer, value.checkOutDate)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("en_name")
        nullableStringAdapter.toJson(writer, value.enName)
        writer.name("pdf_url")
        nullableStringAdapter.toJson(writer, value.pdfUrl)
        writer.endObject()
    }


    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "HotelInfo" + ")"
    }
}
