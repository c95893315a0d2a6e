/*
 * Fixed set of home tabs, each holding its position index plus the drawable, color and string
 * resources for its active and disabled looks. from maps a stored index back to a tab, and
 * TopHomeGridItem reads the resource IDs to draw a cell.
 */
package jp.torravo.jtbhawaiiapp.ui.home.menu

import jp.torravo.jtbhawaiiapp.R

/**
 * Home　ホームメニュー（タブ） 　。
 * クライアント側固定されている。
 */
enum class HomeMenu(
        val index: Int,
        val menuIconResId: Int,
        val menuIconDisableId: Int?,
        val menuTitleColorResId: Int,
        val menuTitleColorDisabledResId: Int,
        val menuTitleResId: Int,
        val menuTitleDisableResId: Int
) {

    /**
     * DIAGRAM has index 0 and is also what from returns when no entry matches.
     */
    DIAGRAM(
            0,
            R.drawable.icon_home_menu_diagram,
            R.drawable.icon_home_menu_diagram_disabled,
            R.color.colorAccent,
            R.color.colorDisabled,
            R.string.home_menu_diagram,
            R.string.home_menu_diagram

    ),
    HOTEL(
            1,
            R.drawable.icon_home_menu_hotel,
            R.drawable.icon_home_menu_hotel_diasbled,
            R.color.colorAccent,
            R.color.colorDisabled,
            R.string.home_menu_hotel,
            R.string.home_menu_hotel
    ),
    TRANSFER_TICKET(
            2,
            R.drawable.home_menu_transfer_ticket,
            R.drawable.home_menu_transfer_ticket_disabled,
            R.color.colorAccent,
            R.color.colorDisabled,
            R.string.home_menu_transfer_ticket,
            R.string.home_menu_transfer_ticket
    ),
    /**
     * A null disabled icon, here and in COUPON, makes an inactive cell leave its icon, color and
     * click handler unset.
     */
    OPTIONAL_TOUR(
        3,
        R.drawable.home_menu_tour,
        null,
        R.color.colorAccent,
        R.color.colorDisabled,
        R.string.home_menu_tour,
        R.string.home_menu_tour
    ),
    COUPON(
        4,
        R.drawable.home_menu_coupon,
        null,
        R.color.colorAccent,
        R.color.colorDisabled,
        R.string.home_menu_coupon,
        R.string.home_menu_coupon
    ),
    /**
     * Only TAXI has a separate disabled title, which is shown when TAXI is inactive.
     */
    TAXI(
        5,
        R.drawable.home_menu_taxi,
        null,
        R.color.colorAccent,
        R.color.colorDisabled,
        R.string.home_menu_taxi,
        R.string.home_menu_taxi_disable
    );

    companion object {
        /**
         * Scans every entry for a matching index; for example, from(5) gives TAXI, while from(-1)
         * or from(9) falls back to DIAGRAM.
         */
        fun from(index: Int): HomeMenu {
            return HomeMenu.values()
                    .firstOrNull { it.index == index } ?: HomeMenu.DIAGRAM
        }
    }
}
