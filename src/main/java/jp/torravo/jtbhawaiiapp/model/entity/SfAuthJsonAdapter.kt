/*
 * Converts SfAuth to and from a JSON object with snake_case keys. fromJson reads the object once,
 * matches each key against the options table and sends its value to one of two shared nullable
 * adapters. It then builds SfAuth from whatever was found, and keys that are absent stay null.
 * toJson writes all six keys back in a fixed order through the same adapters.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SfAuthJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SfAuth>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches in
     * fromJson must keep this order; for example "scope" gives 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
        "rest_instance_url", "scope", "soap_instance_url", "token_type")

    /**
     * One String adapter serves all five text properties, and a JSON null comes back as null
     * rather than failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "accessToken")

    /**
     * javaObjectType picks the boxed Integer so expires_in may be null; a value that is not an
     * integer within Int range makes the read throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "expiresIn")

    /**
     * The capacity of 28 is the exact length of the text: 21 for the prefix, 6 for "SfAuth" and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("SfAuth").append(')')
    }

    override fun fromJson(reader: JsonReader): SfAuth {
        var accessToken: String? = null
        var expiresIn: Int? = null
        var restInstanceUrl: String? = null
        var scope: String? = null
        var soapInstanceUrl: String? = null
        var tokenType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                1 -> expiresIn = nullableIntAdapter.fromJson(reader)
                2 -> restInstanceUrl = nullableStringAdapter.fromJson(reader)
                3 -> scope = nullableStringAdapter.fromJson(reader)
                4 -> soapInstanceUrl = nullableStringAdapter.fromJson(reader)
                5 -> tokenType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // consumes its value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SfAuth(
            accessToken = accessToken,
            expiresIn = expiresIn,
            restInstanceUrl = restInstanceUrl,
            scope = scope,
            soapInstanceUrl = soapInstanceUrl,
            tokenType = tokenType
        )
    }

    /**
     * A null SfAuth throws here; callers that need to handle null wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SfAuth?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_in")
        nullableIntAdapter.toJson(writer, value_.expiresIn)
        writer.name("rest_instance_url")
        nullableStringAdapter.toJson(writer, value_.restInstanceUrl)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value_.scope)
        writer.name("soap_instance_url")
        nullableStringAdapter.toJson(writer, value_.soapInstanceUrl)
        writer.name("token_type")
        nullableStringAdapter.toJson(writer, value_.tokenType)
        writer.endObject()
    }
}
