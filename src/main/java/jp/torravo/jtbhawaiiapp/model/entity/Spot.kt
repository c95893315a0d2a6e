/*
 * Holds one place record decoded from JSON by a Moshi-generated adapter, with snake_case keys
 * mapped to properties through @Json, and passed between Android components as a Parcelable. Every
 * property is nullable and mutable, so callers must handle missing values. The two helper methods
 * flatten categoryList into one comma-separated string, listing "large"-level entries before
 * "middle"-level ones.
 */
package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so a property that is
 * not in the constructor would not be written to the parcel.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Spot(
    var code: String?,
    var provider: Provider?,
    var name: String?,
    @Json(name = "en_name")
    var enName: String?,
    var summary: String?,
    @Json(name = "business_hour")
    var businessHour: String?,
    @Json(name = "coupon_detail")
    var couponDetail: String?,
    @Json(name = "en_coupon_detail")
    var enCouponDetail: String?,
    @Json(name = "show_timing")
    var showTiming: String?,
    var ruby: String?,
    var phone: String?,
    @Json(name = "display_phone")
    var displayPhone: String?,
    var distance: Int?,
    @Json(name = "address_code")
    var addressCode: String?,
    @Json(name = "address_name")
    var addressName: String?,
    var coord: Coordinate?,
    @Json(name = "postal_code")
    var postalCode: String?,
    @Json(name = "coupon_summary")
    var couponSummary: String?,
    @Json(name = "en_coupon_summary")
    var enCouponSummary: String?,
    @Json(name = "node_id")
    var nodeId: String?,
    @Json(name = "categories")
    var categoryList: List<Category>?,
    @Json(name = "details")
    var detailList: List<SpotDetail>?,
    @Json(name = "images")
    var imageUrlList: List<String>?,
    @Json(name = "closed_day")
    var closedDay: String?,
    @Json(name = "access")
    var access: String?,
    @Json(name = "parking")
    var parking: String?,
    @Json(name = "credit_card")
    var creditCard: String?,
    @Json(name = "seat")
    var seat: String?,
    @Json(name = "smoking")
    var smoking: String?,
    @Json(name = "congestion")
    var congestion: String?,
    @Json(name = "remarks")
    var remarks: String?,
    @Json(name = "en_address_name")
    var enAddressName: String?,
    @Json(name = "contact")
    var contact: String?,
    @Json(name = "place")
    var place: String?,
    @Json(name = "business_content")
    var businessContent: String?,
    @Json(name = "jtbdesk_address_name")
    var jtbdeskAddressName: String?,
    @Json(name = "service")
    var service: String?,
    @Json(name = "external_code")
    var externalCode: String?,
    @Json(name = "list_no")
    var listNo: Int?,
    @Json(name = "shop_url")
    var shopUrl: String?,
    @Json(name = "price_range")
    var priceRange: String?,
    @Json(name = "dress_code")
    var dressCode: String?
) : Parcelable {

    // Entries whose level is neither "large" nor "middle" are dropped, and a null name becomes the
    // text "null". For example, large A and B plus middle C give "A,B,C".
    fun createSpotCategory(): String {
        val category1 =
            categoryList?.filter { it.level == "large" }
                ?.joinToString(",") { it.name.toString() }.orEmpty()
        val category2 =
            categoryList?.filter { it.level == "middle" }
                ?.joinToString(",") { it.name.toString() }.orEmpty()
        // The comma is always added. So with no middle entries the result is "A,B,", and a null or
        // empty list gives ",".
        return "$category1,$category2"
    }

    // Uses the same filters and order as createSpotCategory, so the i-th code here matches the
    // i-th name there.
    fun createSpotCategoryCode(): String {
        val category1 =
            categoryList?.filter { it.level == "large" }
                ?.joinToString(",") { it.code.toString() }.orEmpty()
        val category2 =
            categoryList?.filter { it.level == "middle" }
                ?.joinToString(",") { it.code.toString() }.orEmpty()
        return "$category1,$category2"
    }
}
