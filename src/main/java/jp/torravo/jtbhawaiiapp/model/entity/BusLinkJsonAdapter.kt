/*
 * Converts BusLink to and from a JSON object keyed id, name and company, handing each value to an
 * adapter Moshi resolves once when this one is built. fromJson stores each known key in a local,
 * skips unknown keys, and builds the BusLink only after the object closes; toJson writes the three
 * keys in a fixed order.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BusLinkJsonAdapter(moshi: Moshi) : JsonAdapter<BusLink>() {
    /**
     * Key order fixes the indexes selectName returns, which the 0 to 2 branches in fromJson rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "company")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableCompanyAdapter: JsonAdapter<Company?> =
        moshi.adapter(Company::class.java, emptySet(), "company")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("BusLink").append(')')
    }

    override fun fromJson(reader: JsonReader): BusLink {
        // All three stay null if their key is missing or holds JSON null; a repeated key keeps its
        // last value.
        var id: String? = null
        var name: String? = null
        var company: Company? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> company = nullableCompanyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BusLink(
            id = id,
            name = name,
            company = company
        )
    }

    override fun toJson(writer: JsonWriter, value_: BusLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("company")
        nullableCompanyAdapter.toJson(writer, value_.company)
        writer.endObject()
    }
}
