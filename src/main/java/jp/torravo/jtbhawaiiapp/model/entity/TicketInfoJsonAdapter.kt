/*
 * Converts TicketInfo objects to and from JSON objects with five snake_case keys. Each key is
 * handled by an adapter for its nested type, obtained from the Moshi instance when this adapter is
 * built. fromJson walks the object's keys once, storing each known value and clearing that key's
 * bit in a presence mask. It then builds the result with the plain constructor, or, if any key was
 * absent, with a cached reflective constructor that lets TicketInfo fill in its own defaults.
 * toJson writes the same five keys in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TicketInfo>() {
  /**
   * The order of these keys fixes the index that selectName returns, so cases 0 to 4 in fromJson
   * and mask bits 1, 2, 4, 8 and 0x10 must follow this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transfer_bus_info",
      "taxi_info", "op_tour_info", "mc_info", "not_display_info_list")

  private val nullableListOfTransferInfoAdapter: JsonAdapter<List<TransferInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TransferInfo::class.java),
      emptySet(), "transferBusInfo")

  private val nullableTaxiInfoAdapter: JsonAdapter<TaxiInfo?> =
      moshi.adapter(TaxiInfo::class.java, emptySet(), "taxiInfo")

  private val nullableListOfListOfOpTourInfoAdapter: JsonAdapter<List<List<OpTourInfo>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, OpTourInfo::class.java)), emptySet(), "opTourInfo")

  private val nullableListOfListOfMcInfoAdapter: JsonAdapter<List<List<McInfo>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, McInfo::class.java)), emptySet(), "mcInfo")

  private val nullableListOfNotDisplayInfoAdapter: JsonAdapter<List<NotDisplayInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NotDisplayInfo::class.java), emptySet(), "notDisplayInfoList")

  /**
   * The reflective lookup result is cached here so later calls skip it; if two threads race, each
   * may do the lookup, but both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TicketInfo>? = null

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("TicketInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): TicketInfo {
    reader.beginObject()
    var transferBusInfo: List<TransferInfo>? = null
    var taxiInfo: TaxiInfo? = null
    var opTourInfo: List<List<OpTourInfo>>? = null
    var mcInfo: List<List<McInfo>>? = null
    var notDisplayInfoList: List<NotDisplayInfo>? = null
    // Starts with every bit set, and each key found clears its own bit, so a bit still set marks a
    // parameter the JSON never supplied; a key that appears twice keeps its last value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          transferBusInfo = nullableListOfTransferInfoAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          taxiInfo = nullableTaxiInfoAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          opTourInfo = nullableListOfListOfOpTourInfoAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          mcInfo = nullableListOfListOfMcInfoAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          notDisplayInfoList = nullableListOfNotDisplayInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // When all five keys appear, only the low five bits are clear and mask0 equals 0x1f.inv(); if
    // only taxi_info came, bits 1, 4, 8 and 0x10 stay set and the else branch runs.
    return if (mask0 == 0x1f.inv()) {
      TicketInfo(
        transferBusInfo = transferBusInfo,
        taxiInfo = taxiInfo,
        opTourInfo = opTourInfo,
        mcInfo = mcInfo,
        notDisplayInfoList = notDisplayInfoList
      )
    } else {
      // Kotlin's default-argument constructor takes the values, the mask and a trailing marker,
      // passed here as null, and uses the declared default for each parameter whose mask bit is
      // set.
      val localConstructor: Constructor<TicketInfo> = this.constructorRef ?:
          TicketInfo::class.java.getDeclaredConstructor(List::class.java, TaxiInfo::class.java,
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          transferBusInfo,
          taxiInfo,
          opTourInfo,
          mcInfo,
          notDisplayInfoList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TicketInfo?) {
    // A null top-level value is rejected; callers that need to write null must wrap this adapter
    // with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transfer_bus_info")
    nullableListOfTransferInfoAdapter.toJson(writer, value.transferBusInfo)
    writer.name("taxi_info")
    nullableTaxiInfoAdapter.toJson(writer, value.taxiInfo)
    writer.name("op_tour_info")
    nullableListOfListOfOpTourInfoAdapter.toJson(writer, value.opTourInfo)
    writer.name("mc_info")
    nullableListOfListOfMcInfoAdapter.toJson(writer, value.mcInfo)
    writer.name("not_display_info_list")
    nullableListOfNotDisplayInfoAdapter.toJson(writer, value.notDisplayInfoList)
    writer.endObject()
  }
}
