/*
 * Maps reservation status codes "1" to "3" to statuses; only CANCELED and STOPPED carry a label
 * resource.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem

import jp.torravo.jtbhawaiiapp.R

// 予約ステータス
enum class ReserveStatus(val index: String, val labelResID: Int?) {
    OK("1", null),
    CANCELED("2", R.string.ticket_list_canceled),
    STOPPED("3",R.string.ticket_list_stop);

    companion object {
        /**
         * An unknown code falls back to OK, so "9" gives OK.
         */
        fun from(index: String): ReserveStatus {
            return ReserveStatus.values().find { it.index == index } ?: OK
        }
    }

}
