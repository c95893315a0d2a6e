/*
 * Converts between JSON objects and Spot values for Moshi, mapping 42 snake_case keys such as
 * en_name, business_hour and list_no to Spot's camelCase constructor parameters. fromJson collects
 * each value into a nullable local by dispatching on the key's index in the options table,
 * delegating to one of seven adapters taken from the Moshi instance at construction, and builds
 * the Spot once the object closes. toJson writes all 42 keys back in the same fixed order through
 * those same adapters, so the name-to-property mapping lives both in options and in the literal
 * names in toJson.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SpotJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Spot>() {
	/**
	 * Index order here is the contract for fromJson: selectName returns 0 for "code", 12 for
	 * "distance", 41 for "dress_code" and so on, and the when branches assign by those numbers, so
	 * inserting a name mid-list shifts every later index and the branches must be renumbered with
	 * it.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("code", "provider", "name", "en_name", "summary",
			"business_hour", "coupon_detail", "en_coupon_detail", "show_timing", "ruby", "phone", "display_phone",
			"distance", "address_code", "address_name", "coord", "postal_code", "coupon_summary", "en_coupon_summary",
			"node_id", "categories", "details", "images", "closed_day", "access", "parking", "credit_card", "seat",
			"smoking", "congestion", "remarks", "en_address_name", "contact", "place", "business_content",
			"jtbdesk_address_name", "service", "external_code", "list_no", "shop_url", "price_range", "dress_code")

	/**
	 * One String adapter serves 35 of the 42 keys; a JSON null for any of them yields a null
	 * property.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

	/**
	 * Provider and Coordinate values are read and written by whatever adapters the Moshi instance
	 * supplies for those classes; this class never inspects their contents.
	 */
	private val nullableProviderAdapter: JsonAdapter<Provider?> = moshi.adapter(Provider::class.java, emptySet(),
			"provider")

	/**
	 * Int::class.javaObjectType asks for the boxed Integer adapter so a JSON null can become a
	 * null Int; it is shared by distance and list_no.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "distance")

	private val nullableCoordinateAdapter: JsonAdapter<Coordinate?> = moshi.adapter(Coordinate::class.java,
			emptySet(), "coord")

	/**
	 * Types.newParameterizedType builds the List<Category> type so Moshi can return a list adapter
	 * that reads each element with the Category adapter; the last argument is the Kotlin property
	 * name, which differs from the JSON key "categories".
	 */
	private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> = moshi.adapter(Types.newParameterizedType(
			List::class.java, Category::class.java), emptySet(), "categoryList")

	private val nullableListOfSpotDetailAdapter: JsonAdapter<List<SpotDetail>?> = moshi.adapter(Types.newParameterizedType(
			List::class.java, SpotDetail::class.java), emptySet(), "detailList")

	/**
	 * The "images" array is read as plain strings into imageUrlList, so an element that is an
	 * object rather than a string makes the read fail.
	 */
	private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
			List::class.java, String::class.java), emptySet(), "imageUrlList")

	/**
	 * 26 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(", 4 of "Spot"
	 * and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(26) {
			append("GeneratedJsonAdapter(").append("Spot").append(')') }

	/**
	 * Every local starts null and is set only when its key appears, so no key is required and {}
	 * yields a Spot with all 42 properties null.
	 */
	override fun fromJson(reader: JsonReader): Spot {
		var code: String? = null
		var provider: Provider? = null
		var name: String? = null
		var enName: String? = null
		var summary: String? = null
		var businessHour: String? = null
		var couponDetail: String? = null
		var enCouponDetail: String? = null
		var showTiming: String? = null
		var ruby: String? = null
		var phone: String? = null
		var displayPhone: String? = null
		var distance: Int? = null
		var addressCode: String? = null
		var addressName: String? = null
		var coord: Coordinate? = null
		var postalCode: String? = null
		var couponSummary: String? = null
		var enCouponSummary: String? = null
		var nodeId: String? = null
		var categoryList: List<Category>? = null
		var detailList: List<SpotDetail>? = null
		var imageUrlList: List<String>? = null
		var closedDay: String? = null
		var access: String? = null
		var parking: String? = null
		var creditCard: String? = null
		var seat: String? = null
		var smoking: String? = null
		var congestion: String? = null
		var remarks: String? = null
		var enAddressName: String? = null
		var contact: String? = null
		var place: String? = null
		var businessContent: String? = null
		var jtbdeskAddressName: String? = null
		var service: String? = null
		var externalCode: String? = null
		var listNo: Int? = null
		var shopUrl: String? = null
		var priceRange: String? = null
		var dressCode: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// A key that occurs twice is read twice and the later value overwrites the earlier,
			// e.g. two "name" entries leave the second one.
			when (reader.selectName(this.options)) {
				0 -> code = this.nullableStringAdapter.fromJson(reader)
				1 -> provider = this.nullableProviderAdapter.fromJson(reader)
				2 -> name = this.nullableStringAdapter.fromJson(reader)
				3 -> enName = this.nullableStringAdapter.fromJson(reader)
				4 -> summary = this.nullableStringAdapter.fromJson(reader)
				5 -> businessHour = this.nullableStringAdapter.fromJson(reader)
				6 -> couponDetail = this.nullableStringAdapter.fromJson(reader)
				7 -> enCouponDetail = this.nullableStringAdapter.fromJson(reader)
				8 -> showTiming = this.nullableStringAdapter.fromJson(reader)
				9 -> ruby = this.nullableStringAdapter.fromJson(reader)
				10 -> phone = this.nullableStringAdapter.fromJson(reader)
				11 -> displayPhone = this.nullableStringAdapter.fromJson(reader)
				// distance goes through the Int adapter, so 250 is read as 250 while a fractional
				// value such as 1.5 raises an error instead of being rounded; list_no follows the
				// same rules.
				12 -> distance = this.nullableIntAdapter.fromJson(reader)
				13 -> addressCode = this.nullableStringAdapter.fromJson(reader)
				14 -> addressName = this.nullableStringAdapter.fromJson(reader)
				15 -> coord = this.nullableCoordinateAdapter.fromJson(reader)
				16 -> postalCode = this.nullableStringAdapter.fromJson(reader)
				17 -> couponSummary = this.nullableStringAdapter.fromJson(reader)
				18 -> enCouponSummary = this.nullableStringAdapter.fromJson(reader)
				19 -> nodeId = this.nullableStringAdapter.fromJson(reader)
				20 -> categoryList = this.nullableListOfCategoryAdapter.fromJson(reader)
				21 -> detailList = this.nullableListOfSpotDetailAdapter.fromJson(reader)
				22 -> imageUrlList = this.nullableListOfStringAdapter.fromJson(reader)
				23 -> closedDay = this.nullableStringAdapter.fromJson(reader)
				24 -> access = this.nullableStringAdapter.fromJson(reader)
				25 -> parking = this.nullableStringAdapter.fromJson(reader)
				26 -> creditCard = this.nullableStringAdapter.fromJson(reader)
				27 -> seat = this.nullableStringAdapter.fromJson(reader)
				28 -> smoking = this.nullableStringAdapter.fromJson(reader)
				29 -> congestion = this.nullableStringAdapter.fromJson(reader)
				30 -> remarks = this.nullableStringAdapter.fromJson(reader)
				31 -> enAddressName = this.nullableStringAdapter.fromJson(reader)
				32 -> contact = this.nullableStringAdapter.fromJson(reader)
				33 -> place = this.nullableStringAdapter.fromJson(reader)
				34 -> businessContent = this.nullableStringAdapter.fromJson(reader)
				35 -> jtbdeskAddressName = this.nullableStringAdapter.fromJson(reader)
				36 -> service = this.nullableStringAdapter.fromJson(reader)
				37 -> externalCode = this.nullableStringAdapter.fromJson(reader)
				38 -> listNo = this.nullableIntAdapter.fromJson(reader)
				39 -> shopUrl = this.nullableStringAdapter.fromJson(reader)
				40 -> priceRange = this.nullableStringAdapter.fromJson(reader)
				41 -> dressCode = this.nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// selectName left the unknown name unconsumed, which is why skipName precedes
					// this; skipValue then discards the whole value, including any nested array or
					// object.
					reader.skipValue()
				}
			}
		}
		// Consumes the closing brace; without it a reader inside an enclosing array or object
		// would be left mid-object for the next element.
		reader.endObject()
		// Named arguments bind each local to its parameter, so parameter order does not matter,
		// but a new Spot parameter without a default must be added here or this call will not
		// compile.
		return Spot(
			code = code,
			provider = provider,
			name = name,
			enName = enName,
			summary = summary,
			businessHour = businessHour,
			couponDetail = couponDetail,
			enCouponDetail = enCouponDetail,
			showTiming = showTiming,
			ruby = ruby,
			phone = phone,
			displayPhone = displayPhone,
			distance = distance,
			addressCode = addressCode,
			addressName = addressName,
			coord = coord,
			postalCode = postalCode,
			couponSummary = couponSummary,
			enCouponSummary = enCouponSummary,
			nodeId = nodeId,
			categoryList = categoryList,
			detailList = detailList,
			imageUrlList = imageUrlList,
			closedDay = closedDay,
			access = access,
			parking = parking,
			creditCard = creditCard,
			seat = seat,
			smoking = smoking,
			congestion = congestion,
			remarks = remarks,
			enAddressName = enAddressName,
			contact = contact,
			place = place,
			businessContent = businessContent,
			jtbdeskAddressName = jtbdeskAddressName,
			service = service,
			externalCode = externalCode,
			listNo = listNo,
			shopUrl = shopUrl,
			priceRange = priceRange,
			dressCode = dressCode
		)
	}

	override fun toJson(writer: JsonWriter, value_: Spot?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Every key is written even when its property is null; whether a null then appears as
		// "key": null or is dropped with its name depends on the writer's serializeNulls setting.
		writer.beginObject()
		writer.name("code")
		this.nullableStringAdapter.toJson(writer, value_.code)
		writer.name("provider")
		this.nullableProviderAdapter.toJson(writer, value_.provider)
		writer.name("name")
		this.nullableStringAdapter.toJson(writer, value_.name)
		writer.name("en_name")
		this.nullableStringAdapter.toJson(writer, value_.enName)
		writer.name("summary")
		this.nullableStringAdapter.toJson(writer, value_.summary)
		writer.name("business_hour")
		this.nullableStringAdapter.toJson(writer, value_.businessHour)
		writer.name("coupon_detail")
		this.nullableStringAdapter.toJson(writer, value_.couponDetail)
		writer.name("en_coupon_detail")
		this.nullableStringAdapter.toJson(writer, value_.enCouponDetail)
		writer.name("show_timing")
		this.nullableStringAdapter.toJson(writer, value_.showTiming)
		writer.name("ruby")
		this.nullableStringAdapter.toJson(writer, value_.ruby)
		writer.name("phone")
		this.nullableStringAdapter.toJson(writer, value_.phone)
		writer.name("display_phone")
		this.nullableStringAdapter.toJson(writer, value_.displayPhone)
		writer.name("distance")
		this.nullableIntAdapter.toJson(writer, value_.distance)
		writer.name("address_code")
		this.nullableStringAdapter.toJson(writer, value_.addressCode)
		writer.name("address_name")
		this.nullableStringAdapter.toJson(writer, value_.addressName)
		writer.name("coord")
		this.nullableCoordinateAdapter.toJson(writer, value_.coord)
		writer.name("postal_code")
		this.nullableStringAdapter.toJson(writer, value_.postalCode)
		writer.name("coupon_summary")
		this.nullableStringAdapter.toJson(writer, value_.couponSummary)
		writer.name("en_coupon_summary")
		this.nullableStringAdapter.toJson(writer, value_.enCouponSummary)
		writer.name("node_id")
		this.nullableStringAdapter.toJson(writer, value_.nodeId)
		// The JSON key stays "categories" while the property is categoryList; the names written
		// here must match the options list or a round trip would skip the value on reading.
		writer.name("categories")
		this.nullableListOfCategoryAdapter.toJson(writer, value_.categoryList)
		writer.name("details")
		this.nullableListOfSpotDetailAdapter.toJson(writer, value_.detailList)
		writer.name("images")
		this.nullableListOfStringAdapter.toJson(writer, value_.imageUrlList)
		writer.name("closed_day")
		this.nullableStringAdapter.toJson(writer, value_.closedDay)
		writer.name("access")
		this.nullableStringAdapter.toJson(writer, value_.access)
		writer.name("parking")
		this.nullableStringAdapter.toJson(writer, value_.parking)
		writer.name("credit_card")
		this.nullableStringAdapter.toJson(writer, value_.creditCard)
		writer.name("seat")
		this.nullableStringAdapter.toJson(writer, value_.seat)
		writer.name("smoking")
		this.nullableStringAdapter.toJson(writer, value_.smoking)
		writer.name("congestion")
		this.nullableStringAdapter.toJson(writer, value_.congestion)
		writer.name("remarks")
		this.nullableStringAdapter.toJson(writer, value_.remarks)
		writer.name("en_address_name")
		this.nullableStringAdapter.toJson(writer, value_.enAddressName)
		writer.name("contact")
		this.nullableStringAdapter.toJson(writer, value_.contact)
		writer.name("place")
		this.nullableStringAdapter.toJson(writer, value_.place)
		writer.name("business_content")
		this.nullableStringAdapter.toJson(writer, value_.businessContent)
		writer.name("jtbdesk_address_name")
		this.nullableStringAdapter.toJson(writer, value_.jtbdeskAddressName)
		writer.name("service")
		this.nullableStringAdapter.toJson(writer, value_.service)
		writer.name("external_code")
		this.nullableStringAdapter.toJson(writer, value_.externalCode)
		writer.name("list_no")
		this.nullableIntAdapter.toJson(writer, value_.listNo)
		writer.name("shop_url")
		this.nullableStringAdapter.toJson(writer, value_.shopUrl)
		writer.name("price_range")
		this.nullableStringAdapter.toJson(writer, value_.priceRange)
		writer.name("dress_code")
		this.nullableStringAdapter.toJson(writer, value_.dressCode)
		writer.endObject()
	}
}
