/*
 * Converts Category, three optional strings named code, name and level, to and from a JSON object
 * with the same key names. One nullable string adapter serves all three. A missing key or a JSON
 * null leaves the property null, so {} decodes to Category(null, null, null). Unknown keys are
 * skipped, and toJson always writes all three keys.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for
 * [jp.torravo.jtbhawaiiapp.model.entity.Category]
 */
@Suppress("unused") // looked up by Moshi at runtime
class CategoryJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Category>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
			"code",
			"name",
			"level")

	/**
	 * Named after code but used for name and level too.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
			String::class.java,
			emptySet(),
			"code")

	/**
	 * 30 is 21 prefix characters, plus 8 for Category, plus 1.
	 */
	override fun toString(): String = buildString(30) {
		append("GeneratedJsonAdapter(").append("Category").append(')')
	}

	override fun fromJson(reader: JsonReader): Category {
		var code: String? = null
		var name: String? = null
		var level: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> code = nullableStringAdapter.fromJson(reader)
				1 -> name = nullableStringAdapter.fromJson(reader)
				// A duplicate key keeps the last value read, because each branch simply reassigns
				// its local.
				2 -> level = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return Category(
				code = code,
				name = name,
				level = level
		)
	}

	override fun toJson(writer: JsonWriter, value: Category?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("code")
		nullableStringAdapter.toJson(writer, value.code)
		writer.name("name")
		nullableStringAdapter.toJson(writer, value.name)
		writer.name("level")
		nullableStringAdapter.toJson(writer, value.level)
		writer.endObject()
	}
}
