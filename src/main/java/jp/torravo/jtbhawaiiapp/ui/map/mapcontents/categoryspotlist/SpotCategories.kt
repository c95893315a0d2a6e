/*
 * Lists the ten map spot categories, each with a menu index, label, search parameters, category
 * code, selected and unselected menu icons, list placeholder and analytics string. The index
 * values run from 0 to 9 in declaration order. HIBUS, JTB_DESK and THE_BUS have no queryParam;
 * JTB_DESK and THE_BUS carry a specialSearchQueryParam instead, while HIBUS has neither that nor a
 * placeholder. For GOURMET through HOTEL, queryParam and categoryCode hold the same value. The two
 * companion lookups find an entry from a menu index or from a spot's category code.
 */
package jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.torravo.jtbhawaiiapp.R

/**
 * スポットカテゴリ種別.
 *
 * @param labelResId リソースID.
 * @param queryParam クエリパラメタ.
 * @param categoryCode カテゴリコード.
 * @param menuIconSelectedResId メニューアイコン(選択時)リソースID.
 * @param menuIconUnselectedResId メニューアイコン(非選択時)リソースID.
 * @param placeHolderResId スポット一覧イメージ代替画像リソースID.
 * @param specialSearchQueryParam 特別スポット検索クエリ.
 */
enum class SpotCategories(
    val index: Int,
    @StringRes val labelResId: Int,
    val queryParam: String?,
    val categoryCode: String,
    @DrawableRes val menuIconSelectedResId: Int,
    @DrawableRes val menuIconUnselectedResId: Int,
    @DrawableRes val placeHolderResId: Int?,
    val specialSearchQueryParam: String?,
    @StringRes val analyticsResId: Int
) {
    // index 0
    HIBUS(
        0,
        R.string.spot_category_hibus,
        null,
        "0",
        R.drawable.spot_category_hibus_selected,
        R.drawable.spot_category_hibus,
        null,
        null,
        R.string.tap_map_top_hibus
    ),

    // index 1
    JTB_DESK(
        1,
        R.string.spot_category_jtb_desk,
        null,
        "09",
        R.drawable.spot_category_jtb_desk_selected,
        R.drawable.spot_category_jtb_desk_unselected,
        R.drawable.placeholder_jtbdesk,
        "jtbdesk",
        R.string.tap_map_top_jtb_desk
    ),

    // index 2
    GOURMET(
        2,
        R.string.spot_category_gourmet,
        "03",
        "03",
        R.drawable.spot_category_gourmet_selected,
        R.drawable.spot_category_gourmet,
        R.drawable.placeholder_gourmet,
        null,
        R.string.tap_map_top_gourmet
    ),

    // index 3
    SIGHTSEEING(
        3,
        R.string.spot_category_sightseeing,
        "07",
        "07",
        R.drawable.spot_category_sightseeing_selected,
        R.drawable.spot_category_sightseeing,
        R.drawable.placeholder_sightseeing,
        null,
        R.string.tap_map_top_sightseeing
    ),

    // index 4
    LEISURE(
        4,
        R.string.spot_category_leisure,
        "01",
        "01",
        R.drawable.spot_category_leisure_selected,
        R.drawable.spot_category_leisure,
        R.drawable.placeholder_leisure,
        null,
        R.string.tap_map_top_leisure
    ),

    // index 5
    SHOPPING(
        5,
        R.string.spot_category_shopping,
        "02",
        "02",
        R.drawable.spot_category_shopping_selected,
        R.drawable.spot_category_shopping,
        R.drawable.placeholder_shopping,
        null,
        R.string.tap_map_top_shopping
    ),

    // index 6
    FASHION(
        6,
        R.string.spot_category_fashion,
        "04",
        "04",
        R.drawable.spot_category_fashion_selected,
        R.drawable.spot_category_fashion,
        R.drawable.placeholder_fashion,
        null,
        R.string.tap_map_top_fashion
    ),

    // index 7
    SPA_MASSAGE(
        7,
        R.string.spot_category_spa_massage,
        "0507",
        "0507",
        R.drawable.spot_category_spa_massage_selected,
        R.drawable.spot_category_spa_massage,
        R.drawable.placeholder_spa_massage,
        null,
        R.string.tap_map_top_spa_massage
    ),

    // index 8
    HOTEL(
        8,
        R.string.spot_category_hotel,
        "06",
        "06",
        R.drawable.spot_category_hotel_selected,
        R.drawable.spot_category_hotel,
        R.drawable.placeholder_hotel,
        null,
        R.string.tap_map_top_hotel
    ),

    // index 9
    THE_BUS(
        9,
        R.string.spot_category_the_bus,
        null,
        "0802",
        R.drawable.spot_category_the_bus_selected,
        R.drawable.spot_category_the_bus,
        R.drawable.placeholder_transport,
        "thebus",
        R.string.tap_map_top_the_bus
    );

    /**
     * The two from overloads behave differently on a miss: the Int version falls back to HIBUS,
     * and the String version returns null. FreeWordSpotSearchResultItem relies on that null to try
     * the middle category next.
     */
    companion object {
        /**
         * Indexから.
         * @param index マップのカテゴリ上のIndex.
         */
        fun from(index: Int): SpotCategories {
            // Example: index 9 gives THE_BUS, while 10 or -1 gives HIBUS, so an out-of-range index
            // still selects a category.
            return values().firstOrNull { it.index == index } ?: HIBUS
        }

        /**
         * カテゴリコードから.
         * @param categoryCode スポットのカテゴリコード.
         */
        fun from(categoryCode: String): SpotCategories? {
            // Matching uses exact equality, not a prefix: "05" matches nothing and "0507" gives
            // SPA_MASSAGE. Likewise "0" gives HIBUS, but "08" matches nothing even though THE_BUS
            // has "0802".
            return values().firstOrNull { it.categoryCode == categoryCode }
        }
    }
}
