/*
 * Converts Suspension, two optional strings word and url, to and from a JSON object with the same
 * key names. A missing key or a JSON null leaves the property null, and unknown keys are skipped.
 * toJson writes both keys, passing nulls through the nullable string adapter.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for
 * [jp.torravo.jtbhawaiiapp.model.entity.Suspension]
 */
@Suppress("unused") // looked up by Moshi at runtime
class SuspensionJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Suspension>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
			"word",
			"url")

	/**
	 * A single nullable adapter serves both word and url.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
			String::class.java,
			emptySet(),
			"word")

	/**
	 * 32 is 21 prefix characters, plus 10 for Suspension, plus 1.
	 */
	override fun toString(): String = buildString(32) {
		append("GeneratedJsonAdapter(").append("Suspension").append(')')
	}

	override fun fromJson(reader: JsonReader): Suspension {
		var word: String? = null
		var url: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> word = nullableStringAdapter.fromJson(reader)
				// No null check, so {} decodes to Suspension(null, null).
				1 -> url = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return Suspension(
				word = word,
				url = url
		)
	}

	override fun toJson(writer: JsonWriter, value: Suspension?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("word")
		nullableStringAdapter.toJson(writer, value.word)
		writer.name("url")
		nullableStringAdapter.toJson(writer, value.url)
		writer.endObject()
	}
}
