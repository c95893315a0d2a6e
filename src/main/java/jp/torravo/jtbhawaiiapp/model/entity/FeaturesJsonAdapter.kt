/*
 * Converts Features to and from a JSON object keyed type, geometry, properties and bbox, handing
 * each value to a Moshi adapter fetched once at construction. Reading matches keys against a
 * prepared options table, skips unknown keys, and leaves absent keys null. Writing emits the four
 * keys in fixed order and leaves null handling to the writer's settings.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeaturesJsonAdapter(moshi: Moshi) : JsonAdapter<Features>() {
  /**
   * selectName returns the index of a key in this list, so the order must match the when branches
   * 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "geometry", "properties",
      "bbox")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableGeometryAdapter: JsonAdapter<Geometry?> = moshi.adapter(Geometry::class.java,
      emptySet(), "geometry")

  private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
      moshi.adapter(Properties::class.java, emptySet(), "properties")

  /**
   * The boxed Double element type lets Moshi resolve an adapter for a JSON array of numbers.
   */
  private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(),
      "bbox")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Features").append(')') }

  /**
   * A key repeated in the input overwrites the value read earlier.
   */
  override fun fromJson(reader: JsonReader): Features {
    reader.beginObject()
    var type: String? = null
    var geometry: Geometry? = null
    var properties: Properties? = null
    var bbox: List<Double>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> geometry = nullableGeometryAdapter.fromJson(reader)
        2 -> properties = nullablePropertiesAdapter.fromJson(reader)
        3 -> bbox = nullableListOfDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole nested value, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Features(
        type = type,
        geometry = geometry,
        properties = properties,
        bbox = bbox
    )
  }

  /**
   * A null Features throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Features?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("geometry")
    nullableGeometryAdapter.toJson(writer, value_.geometry)
    writer.name("properties")
    nullablePropertiesAdapter.toJson(writer, value_.properties)
    writer.name("bbox")
    nullableListOfDoubleAdapter.toJson(writer, value_.bbox)
    writer.endObject()
  }
}
