/*
 * Chooses the top card background drawable for the current time of day from five back-to-back
 * bands that together cover the whole day. fromNow moves the clock time onto one fixed date and
 * returns the first band whose start-to-end range, both ends included, contains it.
 */
package jp.torravo.jtbhawaiiapp.ui

import java.time.LocalDateTime

import jp.torravo.jtbhawaiiapp.R

enum class OliOliBackGround(
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
    val resId: Int
) {
    /**
     * Night is split into two entries that share one drawable because each band is a single
     * start-to-end range on one date and cannot wrap past midnight.
     */
    NIGHT_1(
        startTime = LocalDateTime.of(1900, 1, 1, 0, 0),
        endTime = LocalDateTime.of(1900, 1, 1, 5, 59, 59, 999999999),
        resId = R.drawable.top_olioli_card_background_night
    ),
    MORNING(
        startTime = LocalDateTime.of(1900, 1, 1, 6, 0),
        endTime = LocalDateTime.of(1900, 1, 1, 11, 59, 59, 999999999),
        resId = R.drawable.top_olioli_card_background_morning
    ),
    AFTERNOON(
        startTime = LocalDateTime.of(1900, 1, 1, 12, 0),
        endTime = LocalDateTime.of(1900, 1, 1, 15, 59, 59, 999999999),
        resId = R.drawable.top_olioli_card_background_afternoon
    ),
    EVENING(
        startTime = LocalDateTime.of(1900, 1, 1, 16, 0),
        endTime = LocalDateTime.of(1900, 1, 1, 18, 59, 59, 999999999),
        resId = R.drawable.top_olioli_card_background_evening
    ),
    NIGHT_2(
        startTime = LocalDateTime.of(1900, 1, 1, 19, 0),
        endTime = LocalDateTime.of(1900, 1, 1, 23, 59, 59, 999999999),
        resId = R.drawable.top_olioli_card_background_night
    );

    companion object {
        fun fromNow(): OliOliBackGround {
            // 現在時刻を取得します。
            val now = LocalDateTime.now()
            // yyyy, MM, dd は時刻の比較には影響しない値なので、1900年1月1日を設定します。
            // 時刻だけで比較をしやすくするため、秒未満を切り捨てます。
            val nowDateTime = LocalDateTime.of(1900, 1, 1, now.hour, now.minute, now.second)
            // Example: 18:59:59 falls in EVENING and 19:00:00 in NIGHT_2; because the bands leave
            // no gap, first() always finds a match.
            return values().first {
                (!(nowDateTime.isBefore(it.startTime) || nowDateTime.isAfter(it.endTime)))
            }
        }
    }
}
