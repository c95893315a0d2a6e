/*
 * Reads and writes From as a JSON object with the string keys "id" and "name". One nullable string
 * adapter handles both fields. Key order does not matter, unknown keys are skipped and missing
 * keys stay null, so an empty object {} gives From(null, null).
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for
 * [jp.torravo.jtbhawaiiapp.model.entity.From]
 */
@Suppress("unused") // looked up by Moshi at runtime
class FromJsonAdapter(
	moshi: Moshi
) : JsonAdapter<From>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
			"id",
			"name")

	/**
	 * One adapter is enough because both properties are String?. The "id" argument does not limit
	 * it to the id field.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
			String::class.java,
			emptySet(),
			"id")

	override fun toString(): String = buildString(26) {
		append("GeneratedJsonAdapter(").append("From").append(')')
	}

	override fun fromJson(reader: JsonReader): From {
		var id: String? = null
		var name: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> id = nullableStringAdapter.fromJson(reader)
				1 -> name = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}

		// endObject is needed after the loop so the reader leaves this object and is positioned at
		// whatever follows it in the enclosing document.
		reader.endObject()
		return From(
				id = id,
				name = name
		)
	}

	/**
	 * A null From throws here. Callers that must write null need the nullSafe wrapper.
	 */
	override fun toJson(writer: JsonWriter, value: From?) {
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
