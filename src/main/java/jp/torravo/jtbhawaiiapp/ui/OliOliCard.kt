/*
 * Maps a card rank string to drawable resources, with one enum for the top-screen card and one for
 * the QR code card; the sealed class only groups them and holds no state. Each enum's from() does
 * an exact, case-sensitive match on rankParam and falls back to GOLD, so any string resolves to an
 * entry.
 */
package jp.torravo.jtbhawaiiapp.ui

import jp.torravo.jtbhawaiiapp.R

sealed class OliOliCard {
    enum class TopOliOliCard(
        val topCardResId: Int,
        val topLogoResId: Int,
        val rankResId: Int,
        val rankParam: String
    ) {
        /**
         * rankParam is the string from() compares against; rankResId points at the same rank logo
         * drawable as the matching QROliOliCard entry.
         */
        GOLD(
            topCardResId = R.drawable.top_olioli_card_gold,
            topLogoResId = R.drawable.top_olioli_card_logo_gold,
            rankResId = R.drawable.olioli_card_rank_logo_gold,
            rankParam = "GOLD"
        ),
        SILVER(
            topCardResId = R.drawable.top_olioli_card_silver,
            topLogoResId = R.drawable.top_olioli_card_logo_silver,
            rankResId = R.drawable.olioli_card_rank_logo_silver,
            rankParam = "SILVER"
        ),
        WHITE(
            topCardResId = R.drawable.top_olioli_card_white,
            topLogoResId = R.drawable.top_olioli_card_logo_silver,
            rankResId = R.drawable.olioli_card_rank_logo_white,
            rankParam = "WHITE"
        ),
        BLUE(
            topCardResId = R.drawable.top_olioli_card_blue,
            topLogoResId = R.drawable.top_olioli_card_logo_blue,
            rankResId = R.drawable.olioli_card_rank_logo_blue,
            rankParam = "BLUE"
        );
        companion object {
            /**
             * OliOliCardの種類をあらわすカード種別文字列を元にObjectを取得します。
             * カード種別文字列が一致するものが見つからなければ、GOLDとします。
             */
            fun from(rankParam: String): TopOliOliCard {
                // Example: SILVER gives SILVER, while silver or PLATINUM gives GOLD, so a caller
                // cannot tell an unrecognised rank from a real gold one.
                return values().firstOrNull { it.rankParam == rankParam }
                    ?: GOLD
            }
        }
    }

    /**
     * QRコード用のオリオリカード画像.
     */
    enum class QROliOliCard(
        val cardResId: Int,
        val logoResId: Int,
        val rankResId: Int,
        val rankParam: String
    ) {
        /**
         * Entries mirror TopOliOliCard's ranks and rankParam strings; adding a rank means adding
         * it to both enums, or the one left out returns GOLD for it.
         */
        GOLD(
            cardResId = R.drawable.olioli_card_gold,
            logoResId = R.drawable.olioli_card_logo_gold,
            rankResId = R.drawable.olioli_card_rank_logo_gold,
            rankParam = "GOLD"
        ),
        SILVER(
            cardResId = R.drawable.olioli_card_silver,
            logoResId = R.drawable.olioli_card_logo_silver,
            rankResId = R.drawable.olioli_card_rank_logo_silver,
            rankParam = "SILVER"
        ),
        WHITE(
            cardResId = R.drawable.olioli_card_white,
            logoResId = R.drawable.olioli_card_logo_white,
            rankResId = R.drawable.olioli_card_rank_logo_white,
            rankParam = "WHITE"
        ),
        BLUE(
            cardResId = R.drawable.olioli_card_blue,
            logoResId = R.drawable.olioli_card_logo_blue,
            rankResId = R.drawable.olioli_card_rank_logo_blue,
            rankParam = "BLUE"
        );
        companion object {
            /**
             * OliOliCardの種類をあらわすカード種別文字列を元にObjectを取得します。
             * カード種別文字列が一致するものが見つからなければ、GOLDとします。
             */
            fun from(rankParam: String): QROliOliCard {
                // Same lookup as TopOliOliCard.from: a linear scan over the four entries, where
                // the first exact match wins and GOLD is returned when none matches.
                return values().firstOrNull { it.rankParam == rankParam }
                    ?: GOLD
            }
        }
    }
}
