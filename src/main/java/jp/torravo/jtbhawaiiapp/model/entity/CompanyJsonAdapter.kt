/*
 * Converts Company, two optional strings id and name, to and from a JSON object with matching
 * keys. A missing key or a JSON null leaves the property null, and unknown keys are skipped.
 * toJson writes both keys, with nulls passed through the nullable string adapter.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for
 * [jp.torravo.jtbhawaiiapp.model.entity.Company]
 */
@Suppress("unused") // looked up by Moshi at runtime
class CompanyJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Company>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
			"id",
			"name")

	/**
	 * A single nullable adapter reads both id and name.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
			String::class.java,
			emptySet(),
			"id")

	/**
	 * 29 is 21 prefix characters, plus 7 for Company, plus 1.
	 */
	override fun toString(): String = buildString(29) {
		append("GeneratedJsonAdapter(").append("Company").append(')')
	}

	override fun fromJson(reader: JsonReader): Company {
		var id: String? = null
		var name: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> id = nullableStringAdapter.fromJson(reader)
				// No null check: {"name": null} and an absent name both give name == null.
				1 -> name = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return Company(
				id = id,
				name = name
		)
	}

	override fun toJson(writer: JsonWriter, value: Company?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("id")
		nullableStringAdapter.toJson(writer, value.id)
		writer.name("name")
		nullableStringAdapter.toJson(writer, value.name)
		writer.endObject()
	}
}
