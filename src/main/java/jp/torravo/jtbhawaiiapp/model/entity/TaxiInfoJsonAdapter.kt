/*
 * Converts TaxiInfo objects to and from JSON objects with nineteen snake_case keys using Moshi.
 * Reading walks the object's keys once. Each key is matched against the options table by index,
 * its value is decoded by one of four delegate adapters, and that key's bit is cleared in a mask.
 * When every key was seen, the primary constructor is called directly. Otherwise the Kotlin
 * default-argument constructor is found by reflection, cached in constructorRef and given the
 * mask, so absent properties take their declared defaults. Writing emits the nineteen keys in the
 * same order through the same delegates.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaxiInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiInfo>() {
    /**
     * Caches the reflective default-argument constructor after the first partial object. It is
     * volatile so a lookup stored by one thread is visible to others; two concurrent first calls
     * may each do the lookup and store equivalent results.
     */
    @Volatile
    private var constructorRef: Constructor<TaxiInfo>? = null
    /**
     * Key order fixes the index selectName returns, which the when branches and the mask bits in
     * fromJson depend on. Inserting a key shifts every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "delete_start_date",
        "name",
        "en_name",
        "user_name",
        "pay_flg",
        "detail",
        "ticket_no",
        "trf_no",
        "used_flg",
        "tour_no",
        "p_no",
        "status",
        "status_note",
        "memo",
        "bkg_seq_no",
        "always_available",
        "is_paper_ticket",
        "format_type"
    )

    /**
     * Serves all fifteen nullable String properties, since a delegate depends only on the type.
     */
    private val nullableStringAdapter: `JsonAdapter`<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "date"
        )

    /**
     * Serves both pay_flg and used_flg, passing a JSON null through as null.
     */
    private val nullableBooleanAdapter: `JsonAdapter`<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "payFlg"
        )

    private val nullableTicketDetailInfoAdapter: `JsonAdapter`<TicketDetailInfo?> =
        moshi.adapter<TicketDetailInfo?>(
            TicketDetailInfo::class.java,
            emptySet(),
            "detail"
        )

    /**
     * Primitive Boolean adapter for is_paper_ticket, the one property here that may not be null.
     */
    private val booleanAdapter: `JsonAdapter`<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isPagerTicket"
        )

    override fun fromJson(reader: JsonReader): TaxiInfo {
        var date: String? = null
        var deleteStartDate: String? = null
        var name: String? = null
        var enName: String? = null
        var userName: String? = null
        var payFlg: Boolean? = null
        var detail: TicketDetailInfo? = null
        var ticketNo: String? = null
        var trfNo: String? = null
        var usedFlg: Boolean? = null
        var tourNo: String? = null
        var pNo: String? = null
        var status: String? = null
        var statusNote: String? = null
        var memo: String? = null
        var bkgSeqNo: String? = null
        var alwaysAvailable: String? = null
        // Starts as false rather than null, so when is_paper_ticket is absent the reflective path
        // never hands null to the constructor's primitive boolean slot.
        var isPagerTicket: Boolean? = false
        var formatType: String? = null
        // All 32 bits start set, and option index n clears bit n, so a set bit among the low 19
        // marks a property absent from the JSON. Example: JSON with only date and name leaves
        // 0x7fffa in the low 19 bits.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index for a known key, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, however deeply nested, are skipped so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than its declared default.
                    date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    deleteStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    enName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    payFlg = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    detail = nullableTicketDetailInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    ticketNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    trfNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    usedFlg = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    tourNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    pNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    statusNote = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    memo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    bkgSeqNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    alwaysAvailable = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    // A JSON null here raises a JsonDataException naming both the property and its
                    // key, instead of storing null.
                    isPagerTicket = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPagerTicket", "is_paper_ticket", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    formatType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
            }
        }
        reader.endObject()
        // 0x7ffff.inv() means all nineteen low bits were cleared, that is, every key was present,
        // so the ordinary constructor is used and reflection is skipped.
        if (mask0 == 0x7ffff.inv()) {
            // isPagerTicket!! cannot fail here, because the value starts as false and branch 17
            // rejects null.
            return TaxiInfo(
                date,
                deleteStartDate,
                name,
                enName,
                userName,
                payFlg,
                detail,
                ticketNo,
                trfNo,
                usedFlg,
                tourNo,
                pNo,
                status,
                statusNote,
                memo,
                bkgSeqNo,
                alwaysAvailable,
                isPagerTicket!!,
                formatType
            )
        } else {
            // Reads the volatile field once into a local so the null check and the call below use
            // the same reference.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic default-argument constructor takes the nineteen property
                // types, then an Int bitmask and the DefaultConstructorMarker. These types must
                // match TaxiInfo's constructor exactly, or the lookup throws
                // NoSuchMethodException.
                localConstructor = TaxiInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    TicketDetailInfo::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // mask0 makes the constructor substitute the declared default for each parameter whose
            // bit is set, and the trailing null fills the marker slot. Example: with only date and
            // name read, the other seventeen properties take their defaults.
            return localConstructor!!.newInstance(
                date,
                deleteStartDate,
                name,
                enName,
                userName,
                payFlg,
                detail,
                ticketNo,
                trfNo,
                usedFlg,
                tourNo,
                pNo,
                status,
                statusNote,
                memo,
                bkgSeqNo,
                alwaysAvailable,
                isPagerTicket,
                formatType,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key in options order. Whether keys holding null appear depends on the writer's
     * serializeNulls setting, which in turn decides whether fromJson later takes the direct or the
     * reflective constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: TaxiInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("delete_start_date")
        nullableStringAdapter.toJson(writer, value_.deleteStartDate)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("en_name")
        nullableStringAdapter.toJson(writer, value_.enName)
        writer.name("user_name")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("pay_flg")
        nullableBooleanAdapter.toJson(writer, value_.payFlg)
        writer.name("detail")
        nullableTicketDetailInfoAdapter.toJson(writer, value_.detail)
        writer.name("ticket_no")
        nullableStringAdapter.toJson(writer, value_.ticketNo)
        writer.name("trf_no")
        nullableStringAdapter.toJson(writer, value_.trfNo)
        writer.name("used_flg")
        nullableBooleanAdapter.toJson(writer, value_.usedFlg)
        writer.name("tour_no")
        nullableStringAdapter.toJson(writer, value_.tourNo)
        writer.name("p_no")
        nullableStringAdapter.toJson(writer, value_.pNo)
        writer.name("status")
        // The status key is filled from reserveStatus, so here the JSON name differs from the
        // Kotlin property name.
        nullableStringAdapter.toJson(writer, value_.reserveStatus)
        writer.name("status_note")
        nullableStringAdapter.toJson(writer, value_.statusNote)
        writer.name("memo")
        nullableStringAdapter.toJson(writer, value_.memo)
        writer.name("bkg_seq_no")
        nullableStringAdapter.toJson(writer, value_.bkgSeqNo)
        writer.name("always_available")
        nullableStringAdapter.toJson(writer, value_.alwaysAvailable)
        writer.name("is_paper_ticket")
        booleanAdapter.toJson(writer, value_.isPagerTicket)
        writer.name("format_type")
        nullableStringAdapter.toJson(writer, value_.formatType)
        writer.endObject()
    }

    /**
     * The capacity 30 is the exact length of "GeneratedJsonAdapter(TaxiInfo)": 21 + 8 + 1
     * characters.
     */
    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(")
            append("TaxiInfo")
            append(')')
        }
    }
}
