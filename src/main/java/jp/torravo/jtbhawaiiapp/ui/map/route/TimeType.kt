/*
 * Lists departure and arrival search modes keyed by tab code. The two CURRENT variants carry no
 * tab label.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route

import androidx.annotation.StringRes
import jp.torravo.jtbhawaiiapp.R

/**
 * 出発日時or到着日時
 */
enum class TimeType(val tabCode: Int, @StringRes val tabLabelResId: Int?) {
    DEPARTURE(0, R.string.route_departure),
    ARRIVAL(1, R.string.route_arrival),
    // 現在地から検索時の種別(タブのラベルなし)
    DEPARTURE_CURRENT(2, null),
    ARRIVAL_CURRENT(3, null);

    companion object {
        /**
         * Unknown codes fall back, e.g. from(5) returns DEPARTURE.
         */
        fun from(tabCode: Int): TimeType = values().firstOrNull { it.tabCode == tabCode } ?: DEPARTURE
    }
}
