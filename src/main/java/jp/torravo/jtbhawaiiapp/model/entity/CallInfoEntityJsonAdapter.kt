/*
 * Reads and writes CallInfoEntity as a JSON object with one key, items, holding an array of
 * CallInfo values. Moshi's list adapter reads each element. Here items must be present and
 * non-null, and any other key is skipped.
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
 * [jp.torravo.jtbhawaiiapp.model.entity.CallInfoEntity]
 */
@Suppress("unused") // looked up by Moshi at runtime
class CallInfoEntityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CallInfoEntity>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
			"items")

	/**
	 * The parameterized List<CallInfo> type tells Moshi which element adapter to use. The non-null
	 * list type means a null array becomes an error in fromJson.
	 */
	private val listCallInfoAdapter: JsonAdapter<List<CallInfo>> = moshi.adapter(
			Types.newParameterizedType(List::class.java, CallInfo::class.java),
			emptySet(),
			"items")

	/**
	 * 36 is 21 prefix characters, plus 14 for CallInfoEntity, plus 1.
	 */
	override fun toString(): String = buildString(36) {
		append("GeneratedJsonAdapter(").append("CallInfoEntity").append(')')
	}

	override fun fromJson(reader: JsonReader): CallInfoEntity {
		var items: List<CallInfo>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// [] gives an empty list. A JSON null throws JsonDataException naming items.
				0 -> items = listCallInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return CallInfoEntity(
				items = items ?: throw Util.missingProperty("items", "items", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: CallInfoEntity?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("items")
		listCallInfoAdapter.toJson(writer, value.items)
		writer.endObject()
	}
}
