/*
 * Converts Shape to and from a JSON object with the keys type, features and bbox. Each value goes
 * through an element adapter taken from the Moshi instance at construction. fromJson reads the
 * keys in any order into local variables, skips keys it does not know, and builds the Shape once
 * the object closes, so any missing key leaves its field null. toJson writes the fields in the
 * order type, features, bbox and throws on a null Shape.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShapeJsonAdapter(moshi: Moshi) : JsonAdapter<Shape>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is type, 1 is features and
     * 2 is bbox.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "features", "bbox")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableListOfFeaturesAdapter: JsonAdapter<List<Features>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Features::class.java),
            emptySet(), "features")

    private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(), "bbox")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(Shape)")
    }

    override fun fromJson(reader: JsonReader): Shape {
        reader.beginObject()
        var `type`: String? = null
        var features: List<Features>? = null
        var bbox: List<Double>? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options. For example, {"id":1,"type":"X"}
            // skips id and sets type to "X".
            when (reader.selectName(options)) {
                0 -> `type` = nullableStringAdapter.fromJson(reader)
                1 -> features = nullableListOfFeaturesAdapter.fromJson(reader)
                2 -> bbox = nullableListOfDoubleAdapter.fromJson(reader)
                -1 -> {
                    // skipName consumes the unmatched name and skipValue then discards its whole
                    // value, including nested arrays or objects, so the next selectName reads a
                    // name again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, because each branch overwrites the local variable.
        return Shape(
                `type`,
                features,
                bbox
        )
    }

    override fun toJson(writer: JsonWriter, value_: Shape?) {
        // A null Shape itself is rejected, so callers that need JSON null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("features")
        nullableListOfFeaturesAdapter.toJson(writer, value_.features)
        writer.name("bbox")
        nullableListOfDoubleAdapter.toJson(writer, value_.bbox)
        writer.endObject()
    }
}
