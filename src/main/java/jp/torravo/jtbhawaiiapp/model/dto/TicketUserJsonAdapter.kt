/*
 * Reads and writes TicketUser JSON with camelCase keys. fromJson requires ticketNo, userName,
 * usedFlg and isChild to be present and non-null, allows pNo and bkgSeqNo to be null, and uses a
 * bitmask to record whether ticketUsedTime appeared. If it appeared, the primary constructor is
 * called directly. Otherwise a reflective defaults constructor, looked up once and cached in
 * constructorRef, is invoked so that the Kotlin default for ticketUsedTime is applied.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TicketUserJsonAdapter(moshi: Moshi) : JsonAdapter<TicketUser>() {
    /**
     * Each name's index is the branch number selectName yields in fromJson, so reordering names
     * needs matching branch changes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ticketNo", "pNo", "userName", "bkgSeqNo", "usedFlg",
            "isChild", "ticketUsedTime"
        )

    /**
     * Required String fields are read through this adapter, and a null it returns is turned into
     * an error by Util.unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "ticketNo"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "pNo"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "usedFlg"
    )

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * the only cost is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TicketUser>? = null

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter")
            append('(').append("TicketUser").append(')')
        }

    override fun fromJson(reader: JsonReader): TicketUser {
        reader.beginObject()
        var ticketNo: String? = null
        // All bits start set; bit 0x40 stands for ticketUsedTime, and a set bit tells the defaults
        // constructor to compute that parameter's default.
        var mask0 = -1
        var pNo: String? = null
        var userName: String? = null
        var bkgSeqNo: String? = null
        var usedFlg: Boolean? = null
        var isChild: Boolean? = null
        var ticketUsedTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once, with the field name
                // and reader path.
                0 ->
                    ticketNo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ticketNo", "ticketNo", reader)
                1 ->
                    pNo = nullableStringAdapter.fromJson(reader)
                2 ->
                    userName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userName", "userName", reader)
                3 ->
                    bkgSeqNo = nullableStringAdapter.fromJson(reader)
                4 ->
                    usedFlg = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("usedFlg", "usedFlg", reader)
                5 ->
                    isChild = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isChild", "isChild", reader)
                6 -> {
                    ticketUsedTime = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit marks ticketUsedTime as supplied even when its JSON value
                    // is null, so an explicit null is kept rather than replaced by the current
                    // time.
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -65 is -1 with only 0x40 cleared, meaning ticketUsedTime was read; the plain constructor
        // is enough, but a required field that never appeared still throws missingProperty.
        if (mask0 == -65) {
            // All parameters (excluding the constructor-only mask parameters) are present
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            return TicketUser(
                ticketNo = ticketNo ?: throw Util.missingProperty("ticketNo", "ticketNo",
                        reader),
                pNo = pNo,
                userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
                bkgSeqNo = bkgSeqNo,
                usedFlg = usedFlg ?: throw Util.missingProperty("usedFlg", "usedFlg", reader),
                isChild = isChild ?: throw Util.missingProperty("isChild", "isChild", reader),
                ticketUsedTime = ticketUsedTime
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val constructor = this.constructorRef ?: TicketUser::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The arguments are the seven fields, then the mask and a null marker. With mask0 still
        // -1, for example {"ticketNo":"T1","userName":"A","usedFlg":false,"isChild":true}, the
        // constructor fills ticketUsedTime from DateUtils at this moment.
        return constructor.newInstance(ticketNo ?: throw Util.missingProperty("ticketNo", "ticketNo", reader),
                pNo,
                userName ?: throw Util.missingProperty("userName", "userName", reader),
                bkgSeqNo,
                usedFlg ?: throw Util.missingProperty("usedFlg", "usedFlg", reader),
                isChild ?: throw Util.missingProperty("isChild", "isChild", reader),
                ticketUsedTime, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: TicketUser?) {
        // A null top-level value is rejected; to write null, wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in declaration order, and the required fields go through the non-null
        // adapters.
        writer.beginObject()
        writer.name("ticketNo")
        stringAdapter.toJson(writer, value.ticketNo)
        writer.name("pNo")
        nullableStringAdapter.toJson(writer, value.pNo)
        writer.name("userName")
        stringAdapter.toJson(writer, value.userName)
        writer.name("bkgSeqNo")
        nullableStringAdapter.toJson(writer, value.bkgSeqNo)
        writer.name("usedFlg")
        booleanAdapter.toJson(writer, value.usedFlg)
        writer.name("isChild")
        booleanAdapter.toJson(writer, value.isChild)
        writer.name("ticketUsedTime")
        nullableStringAdapter.toJson(writer, value.ticketUsedTime)
        writer.endObject()
    }
}
