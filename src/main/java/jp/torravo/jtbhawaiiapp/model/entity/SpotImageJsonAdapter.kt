package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpotImageJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SpotImage>() {
	private val options: JsonReader.Options = JsonReader.Options.of("caption", "path", "copyright")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "caption")

	override fun toString(): String = buildString(31) {
			append("GeneratedJsonAdapter(").append("SpotImage").append(')') }

	override fun fromJson(reader: JsonReader): SpotImage {
		var caption: String? = null
		var path: String? = null
		var copyright: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> caption = this.nullableStringAdapter.fromJson(reader)
				1 -> path = this.nullableStringAdapter.fromJson(reader)
				2 -> copyright = this.nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return SpotImage(
			caption = caption,
			path = path,
			copyright = copyright
		)
	}

	override fun toJson(writer: JsonWriter, value_: SpotImage?) {
		if (value_ == null) {
			// Only reached when the adapter is used without nullSafe(), because that wrapper
			// writes a JSON null itself.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("caption")
		this.nullableStringAdapter.toJson(writer, value_.caption)
		writer.name("path")
		this.nullableStringAdapter.toJson(writer, value_.path)
		writer.name("copyright")
		this.nullableStringAdapter.toJson(writer, value_.copyright)
		writer.endObject()
	}
}
