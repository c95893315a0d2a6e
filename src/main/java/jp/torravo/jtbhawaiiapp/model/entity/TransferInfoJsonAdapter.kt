/*
 * Converts TransferInfo to and from JSON objects with Moshi, mapping snake_case keys such as
 * "ticket_no" and "status" to the entity's properties. fromJson reads the object once. It matches
 * each key against the options table, reads the value through one of four child adapters and
 * clears one bit in a mask for each key seen. The mask then decides whether TransferInfo's
 * constructor is called directly or through a cached reflective constructor that fills in defaults
 * for missing keys. toJson writes the same nineteen keys back in the same order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransferInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TransferInfo>() {
  /**
   * The position of each key here is the index selectName returns, so the when branches in
   * fromJson and the bit each branch clears depend on this order; inserting a key shifts every
   * later index and bit.
   */
  private val options: Options = Options.of("date", "delete_start_date", "name", "en_name",
      "user_name", "pay_flg", "detail", "ticket_no", "status", "trf_no", "used_flg", "tour_no",
      "p_no", "memo", "bkg_seq_no", "okiraku_flg", "busticket_message", "is_paper_ticket",
      "format_type")

  /**
   * The string "date" is only the property name Moshi reports if the lookup fails; this one
   * adapter serves every nullable String key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "payFlg")

  private val nullableTicketDetailInfoAdapter: JsonAdapter<TicketDetailInfo?> = moshi.adapter(TicketDetailInfo::class.java,
      emptySet(), "detail")

  /**
   * Primitive Boolean adapter, used only for is_paper_ticket, which both fromJson and toJson treat
   * as non-nullable.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPagerTicket")

  /**
   * Holds the defaults constructor after its first reflective lookup; volatile so that once one
   * thread stores it, other threads see it, and until then each caller does its own lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TransferInfo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TransferInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): TransferInfo {
    // All bits start set, and reading the key at option index n clears bit n, so any bit still set
    // after the loop marks a property missing from the JSON.
    var mask0 = -1
    reader.beginObject()
    var date: String? = null
    var deleteStartDate: String? = null
    var name: String? = null
    var enName: String? = null
    var userName: String? = null
    var payFlg: Boolean? = null
    var detail: TicketDetailInfo? = null
    var ticketNo: String? = null
    var reserveStatus: String? = null
    var trfNo: String? = null
    var usedFlg: Boolean? = null
    var tourNo: String? = null
    var pNo: String? = null
    var memo: String? = null
    var bkgSeqNo: String? = null
    var okirakuFlg: Boolean? = null
    var busTicketMessage: String? = null
    // Starts as false so the defaults-constructor call below gets a non-null value in this slot;
    // when the key is absent, its bit stays set and TransferInfo's own default is used instead.
    var isPagerTicket: Boolean? = false
    var formatType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          deleteStartDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          enName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          payFlg = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          detail = nullableTicketDetailInfoAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          ticketNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          reserveStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          trfNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          usedFlg = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          tourNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          pNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          memo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          bkgSeqNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          okirakuFlg = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          busTicketMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          // A JSON null for is_paper_ticket is rejected with a JsonDataException that names both
          // the property and the key, while null for any other key is accepted.
          isPagerTicket = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isPagerTicket", "is_paper_ticket", reader)
          mask0 = mask0 and (131072.inv())
        }
        18 -> {
          formatType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (262144.inv())
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // -524288 is -1 with its low 19 bits cleared, which happens only when all 19 keys appeared, so
    // no default is needed and the ordinary constructor is called.
    if (mask0 == -524288) {
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      return TransferInfo(
        date = date,
        deleteStartDate = deleteStartDate,
        name = name,
        enName = enName,
        userName = userName,
        payFlg = payFlg,
        detail = detail,
        ticketNo = ticketNo,
        reserveStatus = reserveStatus,
        trfNo = trfNo,
        usedFlg = usedFlg,
        tourNo = tourNo,
        pNo = pNo,
        memo = memo,
        bkgSeqNo = bkgSeqNo,
        okirakuFlg = okirakuFlg,
        busTicketMessage = busTicketMessage,
        isPagerTicket = isPagerTicket as Boolean,
        formatType = formatType
      ) as TransferInfo
    } else {
      // Some key was missing. For example, if only "memo" (bit 13, value 8192) is absent, the mask
      // is -524288 + 8192 = -516096, and Kotlin's defaults constructor, which takes the mask and a
      // marker after the 19 values, supplies memo's default.
      val localConstructor: Constructor<TransferInfo> = this.constructorRef ?:
          TransferInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          java.lang.Boolean::class.java, TicketDetailInfo::class.java, String::class.java,
          String::class.java, String::class.java, java.lang.Boolean::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, java.lang.Boolean::class.java,
          String::class.java, Boolean::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Argument order must match the parameter types in the lookup above; the final null fills
      // the marker slot.
      return localConstructor.newInstance(
          date,
          deleteStartDate,
          name,
          enName,
          userName,
          payFlg,
          detail,
          ticketNo,
          reserveStatus,
          trfNo,
          usedFlg,
          tourNo,
          pNo,
          memo,
          bkgSeqNo,
          okirakuFlg,
          busTicketMessage,
          isPagerTicket,
          formatType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TransferInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, each through the adapter that reads it, so fromJson can
    // read back what toJson writes; whether keys holding null appear depends on the writer's
    // serializeNulls setting.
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
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.reserveStatus)
    writer.name("trf_no")
    nullableStringAdapter.toJson(writer, value_.trfNo)
    writer.name("used_flg")
    nullableBooleanAdapter.toJson(writer, value_.usedFlg)
    writer.name("tour_no")
    nullableStringAdapter.toJson(writer, value_.tourNo)
    writer.name("p_no")
    nullableStringAdapter.toJson(writer, value_.pNo)
    writer.name("memo")
    nullableStringAdapter.toJson(writer, value_.memo)
    writer.name("bkg_seq_no")
    nullableStringAdapter.toJson(writer, value_.bkgSeqNo)
    writer.name("okiraku_flg")
    nullableBooleanAdapter.toJson(writer, value_.okirakuFlg)
    writer.name("busticket_message")
    nullableStringAdapter.toJson(writer, value_.busTicketMessage)
    writer.name("is_paper_ticket")
    booleanAdapter.toJson(writer, value_.isPagerTicket)
    writer.name("format_type")
    nullableStringAdapter.toJson(writer, value_.formatType)
    writer.endObject()
  }
}
