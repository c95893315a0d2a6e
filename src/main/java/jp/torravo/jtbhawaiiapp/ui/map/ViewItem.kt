/*
 * Free-word search tabs, each pairing a position index with its label.
 */
package jp.torravo.jtbhawaiiapp.ui.map

import androidx.annotation.StringRes

import jp.torravo.jtbhawaiiapp.R

/**
 * 表示項目
 */
enum class ViewItem(
    val index: Int,
    @StringRes val tabLabelResId: Int
) {
    /** スポット */
    SPOT(0, R.string.free_word_tab_spot),

    /** 住所 */
    ADDRESS(1, R.string.free_word_tab_address);

    companion object {
        fun from(index: Int): ViewItem {
            // An unknown index, such as 5, falls back to SPOT.
            return values().firstOrNull { it.index == index } ?: SPOT
        }
    }
}
