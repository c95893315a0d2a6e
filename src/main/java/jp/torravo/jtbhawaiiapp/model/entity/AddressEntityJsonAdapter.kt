/*
 * Reads and writes AddressEntity as a JSON object whose single key, items, holds an array of
 * Address values. The element work is done by the list adapter obtained from Moshi. This class
 * only requires items to be present and non-null, and skips every other key.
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
 * [jp.torravo.jtbhawaiiapp.model.entity.AddressEntity]
 */
@Suppress("unused") // looked up by Moshi at runtime
class AddressEntityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AddressEntity>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
			"items")

	/**
	 * The parameterized List<Address> type lets Moshi resolve the element adapter. The list type
	 * is non-null, so a null array is turned into an error in fromJson.
	 */
	private val listAddressAdapter: JsonAdapter<List<Address>> = moshi.adapter(
			Types.newParameterizedType(List::class.java, Address::class.java),
			emptySet(),
			"items")

	/**
	 * 35 is 21 prefix characters, plus 13 for AddressEntity, plus 1.
	 */
	override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("AddressEntity").append(')')
	}

	override fun fromJson(reader: JsonReader): AddressEntity {
		var items: List<Address>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An empty array [] is accepted and yields an empty list. Only a null value or a
				// missing key fails.
				0 -> items = listAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return AddressEntity(
				items = items ?: throw Util.missingProperty("items", "items", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: AddressEntity?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("items")
		listAddressAdapter.toJson(writer, value.items)
		writer.endObject()
	}
}
