/*
 * Converts between User and JSON objects whose keys are the snake_case names on User's properties.
 * fromJson walks the object once, matches each key by index against a fixed options table, stores
 * the value in a local, and then builds User from those locals. toJson writes the same fifteen
 * keys in the same order. Both directions share one nullable String adapter, since every property
 * is a String?.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * Positions here are the indexes selectName returns, so the when branches 0 to 14 must follow
   * this order. For example, "tour_no" is at position 2 and lands in tourNo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "departure_date",
      "tour_no", "first_name", "last_name", "p_no", "ref_no", "tour_id", "tour_type", "encrypt_key",
      "init_vector", "trip_program_start_date", "ticket_start_date", "encrypt_uuid", "call_busy_user")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  /**
   * The capacity 26 is exactly the length of "GeneratedJsonAdapter(User)": 20 + 1 + 4 + 1.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  /**
   * Every local starts at null, so a key missing from the JSON leaves its property null. If a key
   * appears twice, the later value overwrites the earlier one, and an explicit JSON null is also
   * read as null.
   */
  override fun fromJson(reader: JsonReader): User? {
    var accessToken: String? = null
    var departureDate: String? = null
    var tourNo: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var pNo: String? = null
    var refNo: String? = null
    var tourId: String? = null
    var tourType: String? = null
    var encryptKey: String? = null
    var initVector: String? = null
    var tripProgramStartDate: String? = null
    var ticketStartDate: String? = null
    var encryptUuid: String? = null
    var callBusyUser: String? = null

    // Throws if the next token is not the start of an object, so a JSON array or primitive at this
    // point fails before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = nullableStringAdapter.fromJson(reader)
        1 -> departureDate = nullableStringAdapter.fromJson(reader)
        2 -> tourNo = nullableStringAdapter.fromJson(reader)
        3 -> firstName = nullableStringAdapter.fromJson(reader)
        4 -> lastName = nullableStringAdapter.fromJson(reader)
        5 -> pNo = nullableStringAdapter.fromJson(reader)
        6 -> refNo = nullableStringAdapter.fromJson(reader)
        7 -> tourId = nullableStringAdapter.fromJson(reader)
        8 -> tourType = nullableStringAdapter.fromJson(reader)
        9 -> encryptKey = nullableStringAdapter.fromJson(reader)
        10 -> initVector = nullableStringAdapter.fromJson(reader)
        11 -> tripProgramStartDate = nullableStringAdapter.fromJson(reader)
        12 -> ticketStartDate = nullableStringAdapter.fromJson(reader)
        13 -> encryptUuid = nullableStringAdapter.fromJson(reader)
        14 -> callBusyUser = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so unknown
          // keys never stop the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments bind each local to its property, so the order here need not match the
    // constructor's.
    return User(
        accessToken = accessToken,
        departureDate = departureDate,
        tourNo = tourNo,
        firstName = firstName,
        lastName = lastName,
        pNo = pNo,
        refNo = refNo,
        tourId = tourId,
        tourType = tourType,
        encryptKey = encryptKey,
        initVector = initVector,
        tripProgramStartDate = tripProgramStartDate,
        ticketStartDate = ticketStartDate,
        encryptUuid = encryptUuid,
        callBusyUser = callBusyUser
    )
  }

  /**
   * A null User is rejected rather than written as JSON null. Callers that may pass null must use
   * the nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written even when its value is null. Whether such a key appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("departure_date")
    nullableStringAdapter.toJson(writer, value_.departureDate)
    writer.name("tour_no")
    nullableStringAdapter.toJson(writer, value_.tourNo)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("p_no")
    nullableStringAdapter.toJson(writer, value_.pNo)
    writer.name("ref_no")
    nullableStringAdapter.toJson(writer, value_.refNo)
    writer.name("tour_id")
    nullableStringAdapter.toJson(writer, value_.tourId)
    writer.name("tour_type")
    nullableStringAdapter.toJson(writer, value_.tourType)
    writer.name("encrypt_key")
    nullableStringAdapter.toJson(writer, value_.encryptKey)
    writer.name("init_vector")
    nullableStringAdapter.toJson(writer, value_.initVector)
    writer.name("trip_program_start_date")
    nullableStringAdapter.toJson(writer, value_.tripProgramStartDate)
    writer.name("ticket_start_date")
    nullableStringAdapter.toJson(writer, value_.ticketStartDate)
    writer.name("encrypt_uuid")
    nullableStringAdapter.toJson(writer, value_.encryptUuid)
    writer.name("call_busy_user")
    nullableStringAdapter.toJson(writer, value_.callBusyUser)
    writer.endObject()
  }
}
