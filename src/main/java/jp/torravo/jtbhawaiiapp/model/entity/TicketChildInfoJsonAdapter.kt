/*
 * Reads and writes TicketChildInfo as a five-key JSON object through Moshi. Each recognized key is
 * decoded by a String? or Boolean? delegate and clears its bit in a mask. A full mask selects the
 * primary constructor, while a partial one selects the default-argument constructor, looked up
 * once by reflection and cached in constructorRef. toJson writes the five keys back in options
 * order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketChildInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TicketChildInfo>() {
    @Volatile
    private var constructorRef: Constructor<TicketChildInfo>? = null
    /**
     * Index order defines the mask bits: name 0x1, p_no 0x2, ticket_no 0x4, bkg_seq_no 0x8,
     * used_flg 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "p_no",
        "ticket_no",
        "bkg_seq_no",
        "used_flg"
    )

    private val nullableStringAdapter: `JsonAdapter`<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "name"
        )

    private val nullableBooleanAdapter: `JsonAdapter`<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "usedFlg"
        )

    override fun fromJson(reader: JsonReader): TicketChildInfo {
        var name: String? = null
        var pNo: String? = null
        var ticketNo: String? = null
        var bkgSeqNo: String? = null
        var usedFlg: Boolean? = null
        // Starts with every bit set. Example: JSON holding only name and used_flg ends with low
        // bits 0xe, which marks p_no, ticket_no and bkg_seq_no to take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are dropped together with their whole value so parsing
                    // continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    pNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    ticketNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    bkgSeqNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    usedFlg = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0x1f.inv() means all five keys were read, so no defaults are needed and reflection is
        // skipped.
        if (mask0 == 0x1f.inv()) {
            return TicketChildInfo(name, pNo, ticketNo, bkgSeqNo, usedFlg)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The signature is the five property types plus Kotlin's Int mask and
                // DefaultConstructorMarker. It must match TicketChildInfo's constructor exactly,
                // or the lookup throws NoSuchMethodException.
                localConstructor = TicketChildInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Every declared default in TicketChildInfo is null, so today this path yields the
            // same values as passing nulls. The mask keeps absent properties tied to their
            // defaults if a default changes.
            return localConstructor!!.newInstance(
                name, pNo, ticketNo, bkgSeqNo, usedFlg, mask0, null
            )
        }
    }

    /**
     * A null value is rejected; callers writing nullable values must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TicketChildInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("p_no")
        nullableStringAdapter.toJson(writer, value_.pNo)
        writer.name("ticket_no")
        nullableStringAdapter.toJson(writer, value_.ticketNo)
        writer.name("bkg_seq_no")
        nullableStringAdapter.toJson(writer, value_.bkgSeqNo)
        writer.name("used_flg")
        nullableBooleanAdapter.toJson(writer, value_.usedFlg)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact length of "GeneratedJsonAdapter(TicketChildInfo)": 21 + 15 + 1
        // characters.
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("TicketChildInfo")
            append(')')
        }
    }
}
