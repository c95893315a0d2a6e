/*
 * Converts Geometry to and from JSON, with "type" as a string and "coordinates" as an array of
 * number arrays. Field values go to adapters fetched from Moshi once, at construction. fromJson
 * skips unknown keys, leaves missing keys null and keeps the last value when a key repeats. toJson
 * emits "type" and then "coordinates".
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for
 * [jp.torravo.jtbhawaiiapp.model.entity.Geometry]
 */
@Suppress("unused") // looked up by Moshi at runtime
class GeometryJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Geometry>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
			"type",
			"coordinates")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
			String::class.java,
			emptySet(),
			"type")

	/**
	 * Types.newParameterizedType builds the runtime type List<List<Double>>, so Moshi puts
	 * together a list adapter wrapping another list adapter around the boxed Double adapter. A
	 * plain List::class.java would lose the element types.
	 */
	private val nullableListOfListOfDoubleAdapter: JsonAdapter<List<List<Double>>?> = moshi.adapter(
			Types.newParameterizedType(
					List::class.java,
					Types.newParameterizedType(
							List::class.java,
							Double::class.javaObjectType)),
			emptySet(),
			"coordinates")

	override fun toString(): String = buildString(30) {
		append("GeneratedJsonAdapter(").append("Geometry").append(')')
	}

	override fun fromJson(reader: JsonReader): Geometry {
		var type: String? = null
		var coordinates: List<List<Double>>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> type = nullableStringAdapter.fromJson(reader)
				// For example, [[1.5, 2.5], [3.0, 4.0]] becomes an outer list of two inner lists,
				// each holding two Doubles, and a JSON null here leaves coordinates null.
				1 -> coordinates = nullableListOfListOfDoubleAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return Geometry(
				type = type,
				coordinates = coordinates
		)
	}

	/**
	 * Throws on null, just like the other adapters. Nested null lists inside a non-null Geometry
	 * are still passed to the list adapter.
	 */
	override fun toJson(writer: JsonWriter, value: Geometry?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("type")
		nullableStringAdapter.toJson(writer, value.type)
		writer.name("coordinates")
		nullableListOfListOfDoubleAdapter.toJson(writer, value.coordinates)
		writer.endObject()
	}
}
