/*
 * Lists the entries of the app menu. Each fixes a label, an optional sub-label, an icon, an
 * optional external link, an optional preference key, and two analytics string resources, one for
 * before and one for during. Declaration order sets each entry's ordinal and the order that
 * values() returns.
 */
package jp.torravo.jtbhawaiiapp.ui.menu

import jp.torravo.jtbhawaiiapp.R

/**
 * Every Int is an Android resource ID. A null subLabelResId, externalLinkUrlResId or
 * preferencesActionId means the entry has no such value, so callers must check for null before
 * use.
 */
enum class Menus(
    val labelResId: Int,
    val subLabelResId: Int?,
    val iconResId: Int,
    val externalLinkUrlResId: Int?,
    val preferencesActionId: String?,
    val beforeAnalyticsResId: Int,
    val duringAnalyticsResId: Int,
) {
    HOW_TO_USE(
        R.string.menu_how_to_use,
        null,
        R.drawable.icon_how_to_use,
        null,
        null,
        R.string.tap_menu_how_to_use_before,
        R.string.tap_menu_how_to_use_during,
    ),
    /**
     * CHAT is the first of seven entries that carry an external URL string resource; HOW_TO_USE
     * above has none.
     */
    CHAT(
        R.string.menu_chat,
        null,
        R.drawable.icon_chat,
        R.string.url_chat,
        null,
        R.string.tap_menu_chat_before,
        R.string.tap_menu_chat_during,
    ),
    TEL(
        R.string.menu_tel,
        null,
        R.drawable.icon_tel,
        null,
        null,
        R.string.tap_menu_tel_before,
        R.string.tap_menu_tel_during,
        ),
    /**
     * HAWAII_INFO starts the run of entries with both a sub-label and a URL, which OPTIONAL_TOUR,
     * RESTAURANT and GIFT continue.
     */
    HAWAII_INFO(
        R.string.menu_hawaii_info,
        R.string.menu_hawaii_info_sub,
        R.drawable.icon_hawaii_info,
        R.string.url_hawaii_info,
        null,
        R.string.tap_menu_hawaii_info_before,
        R.string.tap_menu_hawaii_info_during,
        ),
    OPTIONAL_TOUR(
        R.string.menu_optional_tour_info,
        R.string.menu_optional_tour_info_sub,
        R.drawable.icon_optional_tour,
        R.string.url_optional_tour,
        null,
        R.string.tap_menu_optional_tour_before,
        R.string.tap_menu_optional_tour_during,
        ),
    RESTAURANT(
        R.string.menu_restaurant,
        R.string.menu_restaurant_sub,
        R.drawable.icon_restaurant,
        R.string.url_restaurant,
        null,
        R.string.tap_menu_restaurant_before,
        R.string.tap_menu_restaurant_during,
    ),
    GIFT(
        R.string.menu_gift,
        R.string.menu_gift_sub,
        R.drawable.icon_gift,
        R.string.url_gift,
        null,
        R.string.tap_menu_gift_before,
        R.string.tap_menu_gift_during,
    ),
    TAXI(
        R.string.menu_taxi,
        null,
        R.drawable.icon_taxi,
        R.string.url_taxi_in_menu,
        null,
        R.string.tap_menu_taxi_before,
        R.string.tap_menu_taxi_during,
    ),
    FEEDBACK(
        R.string.menu_feedback,
        null,
        R.drawable.icon_feedback,
        null,
        null,
        R.string.tap_menu_feedback_before,
        R.string.tap_menu_feedback_during,
        ),
    /**
     * TERM_OF_SERVICE, APP_LICENSE, USE_CREDENTIAL and APP_INFO all reuse icon_how_to_use rather
     * than an icon of their own.
     */
    TERM_OF_SERVICE(
        R.string.menu_terms_of_service,
        null,
        R.drawable.icon_how_to_use,
        R.string.url_terms_of_service,
        null,
        R.string.tap_menu_term_of_service_before,
        R.string.tap_menu_term_of_service_during,
    ),
    APP_LICENSE(
        R.string.menu_app_license,
        null,
        R.drawable.icon_how_to_use,
        null,
        null,
        R.string.tap_menu_app_license_before,
        R.string.tap_menu_app_info_during,
        ),
    LOGOUT(
        R.string.menu_logout,
        null,
        R.drawable.icon_logout,
        null,
        null,
        R.string.tap_menu_logout_before,
        R.string.tap_menu_logout_during,
        ),
    /**
     * This is the only entry with a non-null preference key, IS_USER_DEVICE_CREDENTIAL, and its
     * sub-label resource is menu_no_credential.
     */
    USE_CREDENTIAL(
        R.string.menu_use_credential,
        R.string.menu_no_credential,
        R.drawable.icon_how_to_use,
        null,
        "IS_USER_DEVICE_CREDENTIAL",
        R.string.tap_menu_use_credential_before,
        R.string.tap_menu_use_credential_during,
        ),
    /**
     * APP_INFO is the fourteenth and last entry, so its ordinal is 13.
     */
    APP_INFO(
        R.string.menu_app_info,
        null,
        R.drawable.icon_how_to_use,
        null,
        null,
        R.string.tap_menu_app_info_before,
        R.string.tap_menu_app_info_during,
        ),
}
