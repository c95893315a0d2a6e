/*
 * Builds Japanese display text for durations in minutes and for distances in meters. Minutes are
 * split into whole hours and the remainder. Distances under 1000 m stay in meters; from 1000 m
 * they become kilometers rounded half-up to one decimal. The spannable variant produces the same
 * text but draws its number part at double size.
 */
package jp.torravo.jtbhawaiiapp.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan

import java.math.BigDecimal

object FormatConvertUtils {

    fun convertMinToHour(min: Int) : String {
        // For example, 135 gives hour 2 and minute 15, shown as "2時間15分". 120 gives "2時間", and 45
        // gives "45分".
        val hour = min / 60
        val minute = min % 60

        return if (hour != 0) {
            if (minute != 0) "${hour}時間${minute}分"
            else "${hour}時間"
        } else {
            "${minute}分"
        }
    }

    fun convertMetersToKilometers(meters: Int) : String? {
        // For example, 1250 becomes 1.250 after movePointLeft and is rounded half-up to "1.3km".
        // 1000 gives "1.0km", 999 gives "999m", and negative input gives null.
        return if (1000 <= meters) {
            "${BigDecimal(meters).movePointLeft(3).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()}km"
        } else if (0 <= meters) {
            "${meters}m"
        } else {
            null
        }
    }

    fun convertMetersToKilometersSpannable(meters: Int) : SpannableStringBuilder? {
        val spannable: SpannableStringBuilder? = when {
            1000 <= meters -> {
                val km =
                    BigDecimal(meters).movePointLeft(3).setScale(1, BigDecimal.ROUND_HALF_UP)
                SpannableStringBuilder().apply {
                    this.append("${km.toDouble()}km")
                    this.setSpan(
                        RelativeSizeSpan(2f),
                        0,
                        km.toDouble().toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            0 <= meters -> {
                SpannableStringBuilder().apply {
                    this.append("${meters}m")
                    // Here too only the digits are enlarged, e.g. "250" in "250m".
                    this.setSpan(
                        RelativeSizeSpan(2f),
                        0,
                        meters.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            else -> {
                null
            }
        }
        return spannable
    }

}
