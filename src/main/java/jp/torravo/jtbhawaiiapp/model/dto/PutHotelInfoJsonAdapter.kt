/*
 * Converts PutHotelInfo, the element type of the hotel list in PutCallInfo, to and from a JSON
 * object with the keys name, code and check-in-date. All three are required non-null strings: a
 * null value throws inside the loop, a missing key throws after endObject, and any other key is
 * skipped. toJson writes the three keys in that same order.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for
 * [jp.torravo.jtbhawaiiapp.model.dto.PutHotelInfo]
 */
@Suppress("unused") // looked up by Moshi at runtime
class PutHotelInfoJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PutHotelInfo>() {
	/**
	 * Positions 0 to 2 in this list are the branch numbers in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"name",
			"code",
			"check-in-date")

	/**
	 * One adapter serves all three string properties.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
			String::class.java,
			emptySet(),
			"name")

	/**
	 * 34 is 21 prefix characters, plus 12 for PutHotelInfo, plus 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(34) {
		append("GeneratedJsonAdapter(").append("PutHotelInfo").append(')')
	}

	override fun fromJson(reader: JsonReader): PutHotelInfo {
		var name: String? = null
		var code: String? = null
		var checkInDate: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
				1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
				// check-in-date is the only key whose JSON name differs from its property name,
				// checkInDate.
				2 -> checkInDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkInDate", "check-in-date", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return PutHotelInfo(
				name = name ?: throw Util.missingProperty("name", "name", reader),
				code = code ?: throw Util.missingProperty("code", "code", reader),
				checkInDate = checkInDate ?: throw Util.missingProperty("checkInDate", "check-in-date", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: PutHotelInfo?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("name")
		stringAdapter.toJson(writer, value.name)
		writer.name("code")
		stringAdapter.toJson(writer, value.code)
		writer.name("check-in-date")
		stringAdapter.toJson(writer, value.checkInDate)
		writer.endObject()
	}
}
