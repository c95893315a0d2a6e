/*
 * Reads and writes SpotText as a JSON object with the keys code, label and value, the adapter
 * Moshi finds for SpotText through its @JsonClass annotation. fromJson fills three nullable locals
 * and builds the object after the closing brace; toJson writes the three keys in the same order
 * through one shared String adapter.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpotTextJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SpotText>() {
	private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "value")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

	override fun toString(): String = buildString(30) {
			append("GeneratedJsonAdapter(").append("SpotText").append(')') }

	override fun fromJson(reader: JsonReader): SpotText {
		var code: String? = null
		var label: String? = null
		var value: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// Indices follow options: 0 code, 1 label, 2 value; unknown keys are skipped and
			// missing ones stay null, e.g. {"label":"x"} gives code and value null.
			when (reader.selectName(this.options)) {
				0 -> code = this.nullableStringAdapter.fromJson(reader)
				1 -> label = this.nullableStringAdapter.fromJson(reader)
				2 -> value = this.nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return SpotText(
			code = code,
			label = label,
			value = value
		)
	}

	override fun toJson(writer: JsonWriter, value_: SpotText?) {
		// Wrapping with nullSafe() is the way to accept null input here.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("code")
		this.nullableStringAdapter.toJson(writer, value_.code)
		writer.name("label")
		this.nullableStringAdapter.toJson(writer, value_.label)
		writer.name("value")
		this.nullableStringAdapter.toJson(writer, value_.value)
		writer.endObject()
	}
}
