/*
 * Maps five bus routes between a list index, a label string, a query parameter and a Japanese
 * section-word fragment. Every companion lookup falls back to ALA_MOANA when nothing matches, so
 * callers always get a route.
 */
package jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist

import androidx.annotation.StringRes
import jp.torravo.jtbhawaiiapp.R

/**
 * HiBusルート種別.
 *
 * @param index ui.list上のIndex.
 * @param labelResId リソースID.
 * @param queryParam クエリパラメタ.
 * @param sectionWordFragment セクションワード一部.
 */
enum class HiBusRoutes(
    val index: Int,
    @StringRes val labelResId: Int,
    val queryParam: String,
    val sectionWordFragment: String
) {
    ALA_MOANA(0, R.string.hibus_ala_moana_route, "01", "アラモアナルート"),
    DOWNTOWN(1, R.string.hibus_downtown_route, "02", "ダウンタウンルート"),
    KAHALA(2, R.string.hibus_kahala_route, "03", "カハラルート"),
    DIAMOND_HEAD(3, R.string.hibus_diamond_head_route, "04", "ダイヤモンドヘッドルート"),
    SHOPPING(4, R.string.hibus_shopping_route, "05", "ショッピングルート");

    companion object {
        /**
         * Indexから.
         */
        fun from(index: Int): HiBusRoutes {
            return values().firstOrNull { it.index == index } ?: ALA_MOANA
        }

        /**
         * クエリパラメタから.
         * @param queryParam クエリパラメタ.
         */
        fun from(queryParam: String): HiBusRoutes {
            // Only an exact match counts: "1" does not match "01".
            return values().firstOrNull { it.queryParam == queryParam } ?: ALA_MOANA
        }

        /**
         * セクションワードから.
         * @param sectionWord セクションワード.
         */
        fun fromSectionWord(sectionWord: String): HiBusRoutes {
            // Matches by substring in declaration order, so the first fragment found anywhere in
            // the word wins. Example: any word containing "カハラルート" gives KAHALA.
            return values().firstOrNull { sectionWord.contains(it.sectionWordFragment) } ?: ALA_MOANA
        }
    }
}
