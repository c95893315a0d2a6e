/*
 * Converts McInfo objects to and from JSON objects with snake_case keys through Moshi. fromJson
 * reads keys in any order into local variables and records in a bit mask which keyed fields it
 * saw. It then either calls the McInfo constructor directly or, when some were missing, calls its
 * synthetic defaults constructor, which it finds by reflection and caches in constructorRef.
 * toJson writes all eighteen keys in a fixed order. Field values go through child adapters
 * obtained from the Moshi instance in the constructor.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class McInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<McInfo>() {
  /**
   * The index of each name here is what selectName returns, so the when branches in fromJson
   * depend on this exact order; adding or moving a key means renumbering those branches and their
   * mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "delete_start_date",
      "name", "en_name", "user_name", "pay_flg", "status", "detail", "ticket_no", "used_flg",
      "tour_no", "p_no", "memo", "bkg_seq_no", "trf_no", "always_available", "is_paper_ticket",
      "format_type")

  /**
   * This one adapter serves every String field, not just date.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "date")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "payFlg")

  private val nullableTicketDetailInfoAdapter: JsonAdapter<TicketDetailInfo?> =
      moshi.adapter(TicketDetailInfo::class.java, emptySet(), "detail")

  /**
   * This non-null Boolean adapter is used only for is_paper_ticket, so a JSON null there is
   * rejected in fromJson rather than stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isPagerTicket")

  @Volatile
  private var constructorRef: Constructor<McInfo>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("McInfo").append(')') }

  override fun fromJson(reader: JsonReader): McInfo {
    var date: String? = null
    var deleteStartDate: String? = null
    var name: String? = null
    var enName: String? = null
    var userName: String? = null
    var payFlg: Boolean? = null
    var reserveStatus: String? = null
    var detail: TicketDetailInfo? = null
    var ticketNo: String? = null
    var usedFlg: Boolean? = null
    var tourNo: String? = null
    var pno: String? = null
    var memo: String? = null
    var bkgSeqNo: String? = null
    var trfNo: String? = null
    var alwaysAvailable: String? = null
    // Starts as false, not null, and is only reassigned from a non-null read, so the later !! in
    // the direct constructor call cannot fail.
    var paperTicketPrinted: Boolean? = false
    var formatType: String? = null
    // All 32 bits start set; each recognized key clears the bit of its constructor parameter, so a
    // bit still set marks a parameter the JSON omitted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Each case clears the bit at its own index; for example "memo" (index 12) clears 0x1000.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so unexpected
          // keys are ignored instead of failing the parse.
          reader.skipValue()
        }
        0 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          deleteStartDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          enName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          payFlg = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        // The status key clears no mask bit, so bit 6 (0x40) stays set whatever the JSON holds.
        6 -> reserveStatus = nullableStringAdapter.fromJson(reader)
        7 -> {
          detail = nullableTicketDetailInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          ticketNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          usedFlg = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          tourNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          pno = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          memo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          bkgSeqNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          trfNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          alwaysAvailable = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // An explicit JSON null throws a JsonDataException naming isPagerTicket and
          // is_paper_ticket; an absent key keeps the false initial value.
          paperTicketPrinted = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isPagerTicket", "is_paper_ticket", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          formatType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffc0040 is the mask with bits 0 to 17 cleared except bit 6, meaning every key other than
    // status appeared; if only memo is missing, the mask is 0xfffc1040 and the reflective branch
    // runs.
    @Suppress("DEPRECATION")
    return if (mask0 == 0xfffc0040.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      McInfo(
          date,
          deleteStartDate,
          name,
          enName,
          userName,
          payFlg,
          reserveStatus,
          detail,
          ticketNo,
          usedFlg,
          tourNo,
          pno,
          memo,
          bkgSeqNo,
          trfNo,
          alwaysAvailable,
          paperTicketPrinted!!,
          formatType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<McInfo> = this.constructorRef ?: McInfo::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, TicketDetailInfo::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        // Stores the constructor so later decodes skip getDeclaredConstructor; concurrent first
        // calls may each do the lookup before one is stored.
        this@McInfoJsonAdapter.constructorRef = this
      }
      // The arguments must line up with the parameter types above: the eighteen values, then mask0
      // so that parameters whose bits are still set take their defaults, then null for the marker
      // parameter.
      localConstructor.newInstance(
          date,
          deleteStartDate,
          name,
          enName,
          userName,
          payFlg,
          reserveStatus,
          detail,
          ticketNo,
          usedFlg,
          tourNo,
          pno,
          memo,
          bkgSeqNo,
          trfNo,
          alwaysAvailable,
          paperTicketPrinted,
          formatType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: McInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options; whether null-valued fields appear in the
    // output depends on the writer's serializeNulls setting.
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
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.reserveStatus)
    writer.name("detail")
    nullableTicketDetailInfoAdapter.toJson(writer, value_.detail)
    writer.name("ticket_no")
    nullableStringAdapter.toJson(writer, value_.ticketNo)
    writer.name("used_flg")
    nullableBooleanAdapter.toJson(writer, value_.usedFlg)
    writer.name("tour_no")
    nullableStringAdapter.toJson(writer, value_.tourNo)
    writer.name("p_no")
    // The pno local in fromJson feeds the property read here as pNo, under the key p_no.
    nullableStringAdapter.toJson(writer, value_.pNo)
    writer.name("memo")
    nullableStringAdapter.toJson(writer, value_.memo)
    writer.name("bkg_seq_no")
    nullableStringAdapter.toJson(writer, value_.bkgSeqNo)
    writer.name("trf_no")
    nullableStringAdapter.toJson(writer, value_.trfNo)
    writer.name("always_available")
    nullableStringAdapter.toJson(writer, value_.alwaysAvailable)
    writer.name("is_paper_ticket")
    // Written with the non-null adapter, which matches how fromJson reads is_paper_ticket.
    booleanAdapter.toJson(writer, value_.isPagerTicket)
    writer.name("format_type")
    nullableStringAdapter.toJson(writer, value_.formatType)
    writer.endObject()
  }
}
