/*
 * Converts PutCallInfo to and from a JSON object with ten hyphenated keys. Nine are required
 * strings: a JSON null throws at once, and an absent key throws once the object is closed.
 * hotel-info is the exception; it goes through a nullable list adapter that builds PutHotelInfo
 * elements, so it may be null or absent, and either way hotelInfo ends up null. toJson writes all
 * ten keys in the same order as the options list.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for
 * [jp.torravo.jtbhawaiiapp.model.dto.PutCallInfo]
 */
@Suppress("unused") // looked up by Moshi at runtime
class PutCallInfoJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PutCallInfo>() {
	/**
	 * selectName returns the position in this list, 0 for access-token through 9 for hotel-info,
	 * and the when branches in fromJson rely on that numbering.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"access-token",
			"timestamp",
			"tour-no",
			"p-no",
			"first-name",
			"last-name",
			"token",
			"arrival-date",
			"departure-date",
			"hotel-info")

	/**
	 * Shared by all nine required string properties, though it is named after accessToken.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
			String::class.java,
			emptySet(),
			"accessToken")

	/**
	 * Types.newParameterizedType builds the full List<PutHotelInfo> type so Moshi can choose the
	 * element adapter. The adapter is declared nullable so a null list can pass through in both
	 * directions.
	 */
	private val nullableListPutHotelInfoAdapter: JsonAdapter<List<PutHotelInfo>?> = moshi.adapter(
			Types.newParameterizedType(List::class.java, PutHotelInfo::class.java),
			emptySet(),
			"hotelInfo")

	/**
	 * 33 is the exact result length: 21 prefix characters, 11 for PutCallInfo and 1 for the
	 * closing parenthesis.
	 */
	override fun toString(): String = buildString(33) {
		append("GeneratedJsonAdapter(").append("PutCallInfo").append(')')
	}

	override fun fromJson(reader: JsonReader): PutCallInfo {
		var accessToken: String? = null
		var timestamp: String? = null
		var tourNo: String? = null
		var pNo: String? = null
		var firstName: String? = null
		var lastName: String? = null
		var token: String? = null
		var arrivalDate: String? = null
		var departureDate: String? = null
		// Unlike the other locals, this one is never checked after the loop, so an object without
		// hotel-info still parses.
		var hotelInfo: List<PutHotelInfo>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access-token", reader)
				1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
				2 -> tourNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tourNo", "tour-no", reader)
				3 -> pNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pNo", "p-no", reader)
				4 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "first-name", reader)
				5 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "last-name", reader)
				6 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
				7 -> arrivalDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrivalDate", "arrival-date", reader)
				8 -> departureDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("departureDate", "departure-date", reader)
				// There is no null check here: {"hotel-info": null} stores null just as an absent
				// key leaves it null.
				9 -> hotelInfo = nullableListPutHotelInfoAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Required values are checked in argument order, so if tour-no and token are both missing,
		// the error reports tourNo.
		return PutCallInfo(
				accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access-token", reader),
				timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
				tourNo = tourNo ?: throw Util.missingProperty("tourNo", "tour-no", reader),
				pNo = pNo ?: throw Util.missingProperty("pNo", "p-no", reader),
				firstName = firstName ?: throw Util.missingProperty("firstName", "first-name", reader),
				lastName = lastName ?: throw Util.missingProperty("lastName", "last-name", reader),
				token = token ?: throw Util.missingProperty("token", "token", reader),
				arrivalDate = arrivalDate ?: throw Util.missingProperty("arrivalDate", "arrival-date", reader),
				departureDate = departureDate ?: throw Util.missingProperty("departureDate", "departure-date", reader),
				hotelInfo = hotelInfo
		)
	}

	override fun toJson(writer: JsonWriter, value: PutCallInfo?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("access-token")
		stringAdapter.toJson(writer, value.accessToken)
		writer.name("timestamp")
		stringAdapter.toJson(writer, value.timestamp)
		writer.name("tour-no")
		stringAdapter.toJson(writer, value.tourNo)
		writer.name("p-no")
		stringAdapter.toJson(writer, value.pNo)
		writer.name("first-name")
		stringAdapter.toJson(writer, value.firstName)
		writer.name("last-name")
		stringAdapter.toJson(writer, value.lastName)
		writer.name("token")
		stringAdapter.toJson(writer, value.token)
		writer.name("arrival-date")
		stringAdapter.toJson(writer, value.arrivalDate)
		writer.name("departure-date")
		stringAdapter.toJson(writer, value.departureDate)
		writer.name("hotel-info")
		// A null hotelInfo is not skipped; it is handed to the list adapter, which writes a null
		// value under hotel-info.
		nullableListPutHotelInfoAdapter.toJson(writer, value.hotelInfo)
		writer.endObject()
	}
}
