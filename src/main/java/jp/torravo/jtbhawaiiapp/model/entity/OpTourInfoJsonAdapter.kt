/*
 * Converts between JSON objects and OpTourInfo instances using Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed option table and decodes its value with one of
 * four delegate adapters. It also clears one bit of a mask for each key it recognises. If all
 * eighteen keys were seen, it calls the primary constructor directly. Otherwise it calls Kotlin's
 * defaults-aware constructor, found by reflection and cached, so that missing properties take
 * their declared defaults. toJson writes the same eighteen keys in the order of the option table.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpTourInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OpTourInfo>() {
  /**
   * Each name's position here is the number matched by a when branch in fromJson and the bit that
   * branch clears, so adding, removing or reordering a name means renumbering the branches and
   * masks together; the "status" key feeds the reserveStatus property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "delete_start_date",
      "name", "en_name", "user_name", "pay_flg", "status", "detail", "ticket_no", "used_flg",
      "tour_no", "p_no", "memo", "bkg_seq_no", "trf_no", "always_available", "is_paper_ticket",
      "format_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "payFlg")

  private val nullableTicketDetailInfoAdapter: JsonAdapter<TicketDetailInfo?> =
      moshi.adapter(TicketDetailInfo::class.java, emptySet(), "detail")

  /**
   * Primitive-typed adapter for is_paper_ticket: unlike the nullable adapters, a JSON null for
   * this key makes fromJson throw instead of storing null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPagerTicket")

  @Volatile
  private var constructorRef: Constructor<OpTourInfo>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OpTourInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): OpTourInfo {
    var date: String? = null
    var deleteStartDate: String? = null
    var name: String? = null
    var enName: String? = null
    var userName: String? = null
    var payFlg: Boolean? = null
    var status: String? = null
    var detail: TicketDetailInfo? = null
    var ticketNo: String? = null
    var usedFlg: Boolean? = null
    var tourNo: String? = null
    var pNo: String? = null
    var memo: String? = null
    var bkgSeqNo: String? = null
    var trfNo: String? = null
    var alwaysAvailable: String? = null
    // Starts as false rather than null so the primitive boolean slot of the defaults constructor
    // has a value when the key is absent; the still-set mask bit then makes the constructor use
    // the declared default instead.
    var isPagerTicket: Boolean? = false
    var formatType: String? = null
    // All 32 bits set; key index n clears bit n, so after the loop any set bit among the low 18
    // marks a property that never appeared in the JSON.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value; its bit is already clear, so the mask does
        // not change.
        0 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          deleteStartDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          enName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          payFlg = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          detail = nullableTicketDetailInfoAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          ticketNo = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          usedFlg = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          tourNo = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          pNo = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          memo = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          bkgSeqNo = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          trfNo = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          alwaysAvailable = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          // A JSON null here raises an error naming both the Kotlin property and the JSON key
          // instead of falling back to the default.
          isPagerTicket = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPagerTicket", "is_paper_ticket", reader)
          mask = mask and 0xfffeffff.toInt()
        }
        17 -> {
          formatType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffdffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffc0000 is the mask with bits 0 to 17 cleared, meaning every one of the 18 keys appeared;
    // only then are no defaults needed, and isPagerTicket is known to be non-null.
    if (mask == 0xfffc0000.toInt()) {
      return OpTourInfo(
        date = date,
        deleteStartDate = deleteStartDate,
        name = name,
        enName = enName,
        userName = userName,
        payFlg = payFlg,
        reserveStatus = status,
        detail = detail,
        ticketNo = ticketNo,
        usedFlg = usedFlg,
        tourNo = tourNo,
        pNo = pNo,
        memo = memo,
        bkgSeqNo = bkgSeqNo,
        trfNo = trfNo,
        alwaysAvailable = alwaysAvailable,
        isPagerTicket = isPagerTicket!!,
        formatType = formatType
      )
    } else {
      // The parameter types mirror OpTourInfo's constructor in order, then the Int mask and the
      // marker type; if the class's constructor changes, this list must change with it or the
      // lookup fails.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OpTourInfo> = this.constructorRef ?:
          OpTourInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, TicketDetailInfo::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Example: JSON holding only date and is_paper_ticket clears bits 0 and 16, leaving bits 1
      // to 15 and 17 set, so the constructor applies defaults to those sixteen properties and
      // keeps the two decoded values; the trailing null fills the marker slot.
      return localConstructor.newInstance(
        date,
        deleteStartDate,
        name,
        enName,
        userName,
        payFlg,
        status,
        detail,
        ticketNo,
        usedFlg,
        tourNo,
        pNo,
        memo,
        bkgSeqNo,
        trfNo,
        alwaysAvailable,
        isPagerTicket,
        formatType,
        mask,
        null
      )
    }
  }

  /**
   * Emits every key even when the property is null, using the same adapters as reading, so how
   * null properties appear depends on the writer's null-serialization setting; a null root value
   * is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: OpTourInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
    // The property is non-null, so this key always carries a boolean.
    booleanAdapter.toJson(writer, value_.isPagerTicket)
    writer.name("format_type")
    nullableStringAdapter.toJson(writer, value_.formatType)
    writer.endObject()
  }
}
