/*
 * Maps five mascot images to stored indices; from() returns ORANGE when no entry has the given
 * index.
 */
package jp.torravo.jtbhawaiiapp.ui.qrcode

import androidx.annotation.DrawableRes
import jp.torravo.jtbhawaiiapp.R

enum class OliOliIcon(val index: Int, @DrawableRes val iconResId: Int) {
    ORANGE(0, R.drawable.olioli_kun_1),
    LEAF(1, R.drawable.olioli_kun_2),
    SUN(2, R.drawable.olioli_kun_3),
    GUITAR(3, R.drawable.olioli_kun_4),
    FLOWER(4, R.drawable.olioli_kun_5);

    companion object {
        /**
         * Scans values() in order, so from(7) or from(-1) returns ORANGE.
         */
        fun from(index: Int): OliOliIcon {
            OliOliIcon.values().forEach {
                if (it.index == index) return it
            }
            return ORANGE
        }
    }
}
