/*
 * Converts ForceUpdate to and from a JSON object with the keys "url" and "is_forced", passing each
 * value to a nullable adapter taken from the Moshi instance at construction. fromJson accepts the
 * keys in any order, keeps the last value when a key repeats, skips unknown keys and leaves
 * missing keys null. toJson writes both names in a fixed order and throws on a null ForceUpdate.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for
 * [jp.torravo.jtbhawaiiapp.model.entity.ForceUpdate]
 */
@Suppress("unused") // looked up by Moshi at runtime
class ForceUpdateJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ForceUpdate>() {
	/**
	 * The index of each name here is the branch number that selectName returns in fromJson: 0 is
	 * "url" and 1 is "is_forced". Reordering these names means renumbering those branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"url",
			"is_forced")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
			String::class.java,
			emptySet(),
			"url")
	/**
	 * javaObjectType requests the boxed Boolean adapter, which accepts a JSON null and returns
	 * null, so "is_forced": null reads as null and does not fail.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
			moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isForced")

	override fun toString(): String = buildString(33) {
		append("GeneratedJsonAdapter(").append("ForceUpdate").append(')')
	}

	override fun fromJson(reader: JsonReader): ForceUpdate {
		var url: String? = null
		var isForced: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> url = nullableStringAdapter.fromJson(reader)
				1 -> isForced = nullableBooleanAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Skipping only the name would leave its value unread, and the next selectName
					// would then meet a value where it expects a name.
					reader.skipValue()
				}
			}
		}

		reader.endObject()
		return ForceUpdate(
				url = url,
				isForced = isForced
		)
	}

	override fun toJson(writer: JsonWriter, value: ForceUpdate?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("url")
		nullableStringAdapter.toJson(writer, value.url)
		writer.name("is_forced")
		nullableBooleanAdapter.toJson(writer, value.isForced)
		writer.endObject()
	}
}
