/*
 * Reads and writes HibusLocation from a JSON object with three keys, each handled by its own
 * adapter: errors is an optional list of strings, bus a required list of HibusLocationInfo, and
 * busstop a required map from string keys to BusStopInfo. A missing or null bus or busstop throws
 * JsonDataException, while errors may be absent or null. The JSON key busstop is all lower case
 * even though the property is busStop, and toJson writes the same three keys back.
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
 * [jp.torravo.jtbhawaiiapp.model.entity.HibusLocation]
 */
@Suppress("unused") // looked up by Moshi at runtime
class HibusLocationJsonAdapter(
	moshi: Moshi
) : JsonAdapter<HibusLocation>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
			"errors",
			"bus",
			"busstop")

	/**
	 * Declared nullable, so errors survives a JSON null instead of throwing.
	 */
	private val nullableListStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
			Types.newParameterizedType(List::class.java, String::class.java),
			emptySet(),
			"errors")

	private val listHibusLocationInfoAdapter: JsonAdapter<List<HibusLocationInfo>> = moshi.adapter(
			Types.newParameterizedType(List::class.java, HibusLocationInfo::class.java),
			emptySet(),
			"bus")

	/**
	 * Reads a JSON object: each member name becomes a map key and each value is read as
	 * BusStopInfo. For example, {"busstop": {"12": {...}}} gives a map with one entry keyed "12".
	 */
	private val mapStringBusStopInfoAdapter: JsonAdapter<Map<String, BusStopInfo>> = moshi.adapter(
			Types.newParameterizedType(Map::class.java, String::class.java, BusStopInfo::class.java),
			emptySet(),
			"busStop")

	/**
	 * 35 is 21 prefix characters, plus 13 for HibusLocation, plus 1.
	 */
	override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("HibusLocation").append(')')
	}

	override fun fromJson(reader: JsonReader): HibusLocation {
		var errors: List<String>? = null
		var bus: List<HibusLocationInfo>? = null
		var busStop: Map<String, BusStopInfo>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> errors = nullableListStringAdapter.fromJson(reader)
				1 -> bus = listHibusLocationInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bus", "bus", reader)
				// Matching is exact, so a key spelled busStop falls through to -1 and is skipped.
				// busStop then stays null, and the check after the loop throws.
				2 -> busStop = mapStringBusStopInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("busStop", "busstop", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// bus is checked before busStop, so when both are absent the error names bus.
		return HibusLocation(
				errors = errors,
				bus = bus ?: throw Util.missingProperty("bus", "bus", reader),
				busStop = busStop ?: throw Util.missingProperty("busStop", "busstop", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: HibusLocation?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("errors")
		nullableListStringAdapter.toJson(writer, value.errors)
		writer.name("bus")
		listHibusLocationInfoAdapter.toJson(writer, value.bus)
		writer.name("busstop")
		mapStringBusStopInfoAdapter.toJson(writer, value.busStop)
		writer.endObject()
	}
}
