/*
 * Reads and writes SpotEntity as a JSON object with one key, items, holding an array of Spot
 * values. Moshi's list adapter reads each element. items must be present and non-null, and any
 * other key is skipped.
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
 * [jp.torravo.jtbhawaiiapp.model.entity.SpotEntity]
 */
@Suppress("unused") // looked up by Moshi at runtime
class SpotEntityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SpotEntity>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
			"items")

	/**
	 * Built from the parameterized List<Spot> type so Moshi can resolve the element adapter. The
	 * non-null type means a null array is rejected below.
	 */
	private val listSpotAdapter: JsonAdapter<List<Spot>> = moshi.adapter(
			Types.newParameterizedType(List::class.java, Spot::class.java),
			emptySet(),
			"items")

	/**
	 * 32 is 21 prefix characters, plus 10 for SpotEntity, plus 1.
	 */
	override fun toString(): String = buildString(32) {
		append("GeneratedJsonAdapter(").append("SpotEntity").append(')')
	}

	override fun fromJson(reader: JsonReader): SpotEntity {
		var items: List<Spot>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// [] yields an empty list. Only a null value or a missing key throws.
				0 -> items = listSpotAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return SpotEntity(
				items = items ?: throw Util.missingProperty("items", "items", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: SpotEntity?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("items")
		listSpotAdapter.toJson(writer, value.items)
		writer.endObject()
	}
}
