/*
 * Converts OliveInfo, a title and a url that are both required strings, to and from a JSON object
 * with the same key names. A JSON null for either throws during the loop, and a missing key throws
 * after endObject. Other keys are skipped, and toJson writes title then url.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for
 * [jp.torravo.jtbhawaiiapp.model.entity.OliveInfo]
 */
@Suppress("unused") // looked up by Moshi at runtime
class OliveInfoJsonAdapter(
	moshi: Moshi
) : JsonAdapter<OliveInfo>() {
	/**
	 * Positions 0 and 1 here match the two branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"title",
			"url")

	/**
	 * Shared by title and url.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
			String::class.java,
			emptySet(),
			"title")

	/**
	 * 31 is 21 prefix characters, plus 9 for OliveInfo, plus 1.
	 */
	override fun toString(): String = buildString(31) {
		append("GeneratedJsonAdapter(").append("OliveInfo").append(')')
	}

	override fun fromJson(reader: JsonReader): OliveInfo {
		var title: String? = null
		var url: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
				// An empty string is accepted as a url; only a null value throws.
				1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return OliveInfo(
				title = title ?: throw Util.missingProperty("title", "title", reader),
				url = url ?: throw Util.missingProperty("url", "url", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: OliveInfo?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("title")
		stringAdapter.toJson(writer, value.title)
		writer.name("url")
		stringAdapter.toJson(writer, value.url)
		writer.endObject()
	}
}
