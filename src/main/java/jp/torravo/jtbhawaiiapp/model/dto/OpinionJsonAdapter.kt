/*
 * Maps Opinion to and from a JSON object whose six keys are hyphenated forms of its string
 * properties, such as tour-no for tourNo and access-token for accessToken. fromJson keeps each
 * value in a local as its key turns up, so key order does not matter, and it builds the Opinion
 * only after the closing brace; toJson writes the same six keys in one fixed order. Every property
 * is required and non-null: a JSON null throws at once, and an absent key throws after the object
 * ends.
 */
package jp.torravo.jtbhawaiiapp.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for
 * [jp.torravo.jtbhawaiiapp.model.dto.Opinion]
 */
@Suppress("unused") // looked up by Moshi at runtime
class OpinionJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Opinion>() {
	/**
	 * selectName returns a position in this list, so the when branches 0 to 5 in fromJson must
	 * stay in step with this order, or values land in the wrong properties.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"tour-no",
			"p-no",
			"opinion",
			"date",
			"access-token",
			"timestamp")

	/**
	 * One non-null String adapter serves all six properties, though it is named after tourNo.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
			String::class.java,
			emptySet(),
			"tourNo")

	/**
	 * Capacity 29 is the exact length of the result: 21 characters of prefix, 7 for Opinion and 1
	 * for the closing parenthesis.
	 */
	override fun toString(): String = buildString(29) {
		append("GeneratedJsonAdapter(").append("Opinion").append(')')
	}

	override fun fromJson(reader: JsonReader): Opinion {
		var tourNo: String? = null
		var pNo: String? = null
		var opinion: String? = null
		var date: String? = null
		var accessToken: String? = null
		var timestamp: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A repeated key overwrites the earlier value, and a JSON null throws
				// JsonDataException naming both the property and its JSON key.
				0 -> tourNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tourNo", "tour-no", reader)
				1 -> pNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pNo", "p-no", reader)
				2 -> opinion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opinion", "opinion", reader)
				3 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
				4 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access-token", reader)
				5 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Skipping the whole value, nested objects included, lets extra keys in a
					// response pass without failing the parse.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// The missing-key checks run in argument order, so if both tour-no and date are absent,
		// the error names tourNo.
		return Opinion(
				tourNo = tourNo ?: throw Util.missingProperty("tourNo", "tour-no", reader),
				pNo = pNo ?: throw Util.missingProperty("pNo", "p-no", reader),
				opinion = opinion ?: throw Util.missingProperty("opinion", "opinion", reader),
				date = date ?: throw Util.missingProperty("date", "date", reader),
				accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access-token", reader),
				timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: Opinion?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("tour-no")
		stringAdapter.toJson(writer, value.tourNo)
		writer.name("p-no")
		stringAdapter.toJson(writer, value.pNo)
		writer.name("opinion")
		stringAdapter.toJson(writer, value.opinion)
		writer.name("date")
		stringAdapter.toJson(writer, value.date)
		writer.name("access-token")
		stringAdapter.toJson(writer, value.accessToken)
		writer.name("timestamp")
		stringAdapter.toJson(writer, value.timestamp)
		writer.endObject()
	}
}
