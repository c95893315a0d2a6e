/*
 * Reads and writes SpotDetail as a JSON object holding texts and images lists, each converted by a
 * list adapter obtained from Moshi. Keys may arrive in any order, unknown keys are skipped, and a
 * key that does not appear leaves its field null. Writing emits texts before images and throws on
 * a null SpotDetail.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SpotDetailJsonAdapter(moshi: Moshi) : JsonAdapter<SpotDetail>() {
    /**
     * Positions 0 and 1 are the values that selectName returns, and the when branches in fromJson
     * depend on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("texts", "images")

    private val nullableListOfSpotTextAdapter: JsonAdapter<List<SpotText>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SpotText::class.java),
            emptySet(), "texts")

    private val nullableListOfSpotImageAdapter: JsonAdapter<List<SpotImage>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SpotImage::class.java),
            emptySet(), "images")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(SpotDetail)")
    }

    override fun fromJson(reader: JsonReader): SpotDetail {
        reader.beginObject()
        var texts: List<SpotText>? = null
        var images: List<SpotImage>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> texts = nullableListOfSpotTextAdapter.fromJson(reader)
                1 -> images = nullableListOfSpotImageAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name must be consumed before skipValue, or the reader would be
                    // left out of step with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"images":[]} yields SpotDetail(texts = null, images = an empty list).
        return SpotDetail(
                texts,
                images
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpotDetail?) {
        if (value_ == null) {
            // This method never writes null for the whole object; that case is handled only by
            // wrapping the adapter in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("texts")
        nullableListOfSpotTextAdapter.toJson(writer, value_.texts)
        writer.name("images")
        nullableListOfSpotImageAdapter.toJson(writer, value_.images)
        writer.endObject()
    }
}
