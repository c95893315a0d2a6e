/*
 * Defines the four route-search tabs, each with a tab position, an identifier string, a label
 * resource and an icon resource. from turns a tab position back into its type.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.torravo.jtbhawaiiapp.R

/**
 * HiBus,おすすめ,歩く,車のルート検索の種別
 */
enum class RouteType(
    val index: Int,
    val typeIdentifier: String,
    @StringRes val tabLabelResId: Int,
    @DrawableRes val tabIconResId: Int
) {
    HIBUS(0, "hibus", R.string.route_type_hibus, R.drawable.move_icon_bus),
    /**
     * Uses the same bus icon as HIBUS; only the label differs.
     */
    RECOMMEND(1, "recommend", R.string.route_type_recommend, R.drawable.move_icon_bus),
    WALK(2, "walk", R.string.route_type_walk, R.drawable.move_icon_walk),
    CAR(3, "car", R.string.route_type_car, R.drawable.move_icon_car);

    companion object {
        /**
         * An index matching no entry, e.g. 7 or -1, yields RECOMMEND instead of throwing.
         */
        fun from(index: Int): RouteType = values().firstOrNull { it.index == index } ?: RECOMMEND
    }
}
