/*
 * Converts Address to and from a JSON object by hand, handing each field to an adapter obtained
 * from the given Moshi instance. fromJson matches each key against a fixed options table, stores
 * the value in a local, and builds the Address once the object ends; toJson writes the same nine
 * keys in the same order. The JSON key "address" carries addressList and "postal_code" carries
 * postalCode.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {

  /**
   * Positions here are the indexes selectName returns, so the order must match the branches in
   * fromJson: index 3 is "address", read as addressList.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "name", "postal_code", "address", "coord", "types", "old", "generation", "area")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableListOfAddressLevelAdapter: JsonAdapter<List<AddressLevel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressLevel::class.java),
      emptySet(), "addressList")

  private val nullableCoordinateAdapter: JsonAdapter<Coordinate?> =
      moshi.adapter(Coordinate::class.java, emptySet(), "coord")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "types")

  /**
   * Boolean::class.javaObjectType asks for the boxed Boolean so a JSON null can be held, rather
   * than the primitive type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "old")

  private val nullableListOfAreaAdapter: JsonAdapter<List<Area>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Area::class.java), emptySet(),
      "area")

  /**
   * The capacity 29 is the exact length of the result: 21 characters for the prefix, 7 for Address
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Address").append(')') }

  override fun fromJson(reader: JsonReader): Address {
    reader.beginObject()
    var code: String? = null
    var name: String? = null
    var postalCode: String? = null
    var addressList: List<AddressLevel>? = null
    var coord: Coordinate? = null
    var types: List<String>? = null
    var old: Boolean? = null
    var generation: String? = null
    var area: List<Area>? = null
    // Keys may come in any order; a key that appears twice keeps its last value, and any key that
    // never appears leaves its field null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> postalCode = nullableStringAdapter.fromJson(reader)
        3 -> addressList = nullableListOfAddressLevelAdapter.fromJson(reader)
        4 -> coord = nullableCoordinateAdapter.fromJson(reader)
        5 -> types = nullableListOfStringAdapter.fromJson(reader)
        6 -> old = nullableBooleanAdapter.fromJson(reader)
        7 -> generation = nullableStringAdapter.fromJson(reader)
        8 -> area = nullableListOfAreaAdapter.fromJson(reader)
        -1 -> {
          // An unknown key yields -1, and both its name and value are skipped so the reader stays
          // positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Address(
        code = code,
        name = name,
        postalCode = postalCode,
        addressList = addressList,
        coord = coord,
        types = types,
        old = old,
        generation = generation,
        area = area
    )
  }

  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order under the same JSON names fromJson recognises, so
    // toJson output reads back through fromJson field for field.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("address")
    nullableListOfAddressLevelAdapter.toJson(writer, value_.addressList)
    writer.name("coord")
    nullableCoordinateAdapter.toJson(writer, value_.coord)
    writer.name("types")
    nullableListOfStringAdapter.toJson(writer, value_.types)
    writer.name("old")
    nullableBooleanAdapter.toJson(writer, value_.old)
    writer.name("generation")
    nullableStringAdapter.toJson(writer, value_.generation)
    writer.name("area")
    nullableListOfAreaAdapter.toJson(writer, value_.area)
    writer.endObject()
  }
}
