/*
 * Converts between JSON objects and SfHotelInfoValue with Moshi's JsonReader and JsonWriter,
 * mapping five snake_case names to five nullable string properties. fromJson matches names through
 * the options table and records which properties appeared in a bit mask. It then calls either the
 * primary constructor or a defaults constructor found by reflection and cached in constructorRef.
 * toJson writes the same five names in a fixed order through one shared string adapter.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.NullPointerException
import java.lang.reflect.Constructor

class SfHotelInfoValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SfHotelInfoValue>() {
    /**
     * The order of names here sets the index that selectName returns, from 0 for checkin_date to 4
     * for confirmation_no, so reordering it means changing the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkin_date",
            "checkout_date", "checkin_url", "explain", "confirmation_no")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "checkInDate")

    @Volatile
    private var constructorRef: Constructor<SfHotelInfoValue>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("SfHotelInfoValue").append(')') }

    override fun fromJson(reader: JsonReader): SfHotelInfoValue {
        var checkInDate: String? = null
        var checkOutDate: String? = null
        var checkInUrl: String? = null
        var explain: String? = null
        var confirmationNo: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so a null that is present is
                    // passed on as null rather than replaced by a default, and a repeated name
                    // overwrites the earlier value.
                    checkInDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    checkOutDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    checkInUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    explain = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    confirmationNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all five low bits of -1 gives -32. If only checkin_date and explain arrived,
        // bits 0x1 and 0x8 are cleared, giving -10, so the still-set bits 0x2, 0x4 and 0x10 take
        // the path below.
        if (mask0 == -32) {
            return SfHotelInfoValue(
                    checkInDate = checkInDate,
                    checkOutDate = checkOutDate,
                    checkInUrl = checkInUrl,
                    explain = explain,
                    confirmationNo = confirmationNo)
        }
        // Some properties are missing, so let the defaults constructor fill them in.
        val localConstructor: Constructor<SfHotelInfoValue> = this.constructorRef
                ?: SfHotelInfoValue::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells that constructor which parameters to replace, and the trailing null fills
        // the marker parameter; the lookup needs SfHotelInfoValue to declare this five-string, int
        // and marker signature, or getDeclaredConstructor throws NoSuchMethodException.
        return localConstructor.newInstance(
                checkInDate,
                checkOutDate,
                checkInUrl,
                explain,
                confirmationNo,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: SfHotelInfoValue?) {
        // Null is rejected rather than written as JSON null; nullSafe() handles null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names follow the order of the options table, and every property goes to the shared
        // adapter whether or not it is null.
        writer.name("checkin_date")
        nullableStringAdapter.toJson(writer, value_.checkInDate)
        writer.name("checkout_date")
        nullableStringAdapter.toJson(writer, value_.checkOutDate)
        writer.name("checkin_url")
        nullableStringAdapter.toJson(writer, value_.checkInUrl)
        writer.name("explain")
        nullableStringAdapter.toJson(writer, value_.explain)
        writer.name("confirmation_no")
        nullableStringAdapter.toJson(writer, value_.confirmationNo)
        writer.endObject()
    }
}
