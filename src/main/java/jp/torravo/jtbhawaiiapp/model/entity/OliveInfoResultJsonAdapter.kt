/*
 * Reads and writes OliveInfoResult as a JSON object with one key, info_list, whose array elements
 * are OliveInfo values. The snake_case key is mapped to the infoList property in both directions.
 * The list must be present and non-null, and other keys are skipped.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for
 * [jp.torravo.jtbhawaiiapp.model.entity.OliveInfoResult]
 */
@Suppress("unused") // looked up by Moshi at runtime
class OliveInfoResultJsonAdapter(
	moshi: Moshi
) : JsonAdapter<OliveInfoResult>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
			"info_list")

	/**
	 * The parameterized List<OliveInfo> type lets Moshi pick the element adapter. Because the type
	 * is non-null, a null array is rejected in fromJson.
	 */
	private val listOliveInfoAdapter: JsonAdapter<List<OliveInfo>> = moshi.adapter(
			Types.newParameterizedType(List::class.java, OliveInfo::class.java),
			emptySet(),
			"infoList")

	/**
	 * 37 is 21 prefix characters, plus 15 for OliveInfoResult, plus 1.
	 */
	override fun toString(): String = buildString(37) {
		append("GeneratedJsonAdapter(").append("OliveInfoResult").append(')')
	}

	override fun fromJson(reader: JsonReader): OliveInfoResult {
		var infoList: List<OliveInfo>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A key spelled infoList does not match info_list and is skipped, so the
				// missing-property check then fails.
				0 -> infoList = listOliveInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoList", "info_list", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return OliveInfoResult(
				infoList = infoList ?: throw Util.missingProperty("infoList", "info_list", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: OliveInfoResult?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("info_list")
		listOliveInfoAdapter.toJson(writer, value.infoList)
		writer.endObject()
	}
}
