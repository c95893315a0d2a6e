/*
 * Reads and writes CallLogResult, a status string and an integer id, both optional: a missing key
 * or a JSON null leaves the property null, and nothing throws. Unknown keys are skipped. toJson
 * always emits both keys, passing any null to the nullable adapters.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for
 * [jp.torravo.jtbhawaiiapp.model.entity.CallLogResult]
 */
@Suppress("unused") // looked up by Moshi at runtime
class CallLogResultJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CallLogResult>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
			"status",
			"id")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
			String::class.java,
			emptySet(),
			"status")

	/**
	 * javaObjectType selects the boxed Integer, so the adapter can hand back null for a JSON null.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
			Int::class.javaObjectType,
			emptySet(),
			"id")

	/**
	 * 35 is 21 prefix characters, plus 13 for CallLogResult, plus 1.
	 */
	override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("CallLogResult").append(')')
	}

	override fun fromJson(reader: JsonReader): CallLogResult {
		var status: String? = null
		var id: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Neither branch checks for null, so {"status": null} and {} both give status ==
				// null, and the constructor takes them as they are.
				0 -> status = nullableStringAdapter.fromJson(reader)
				1 -> id = nullableIntAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return CallLogResult(
				status = status,
				id = id
		)
	}

	override fun toJson(writer: JsonWriter, value: CallLogResult?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("status")
		nullableStringAdapter.toJson(writer, value.status)
		writer.name("id")
		nullableIntAdapter.toJson(writer, value.id)
		writer.endObject()
	}
}
