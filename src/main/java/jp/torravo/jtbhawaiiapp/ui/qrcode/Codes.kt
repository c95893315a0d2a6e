package jp.torravo.jtbhawaiiapp.ui.qrcode

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.google.zxing.BarcodeFormat

import jp.torravo.jtbhawaiiapp.R

/**
 * The codes shown as tabs of the QR code screen; index is the tab and pager position.
 *
 * codeSize is the encoded size in pixels (width to height) used when no pager height is known and
 * in the enlarged dialog. widthRatio to heightRatio is the shape the code image keeps on screen.
 */
enum class Codes(
    val index: Int,
    @DrawableRes val tabIconResId: Int,
    @StringRes val tabLabelResId: Int,
    val zxingFormat: BarcodeFormat,
    val codeSize: Pair<Int, Int>,
    val widthRatio: Int,
    val heightRatio: Int
) {
    /**
     * オリオリカードのQRコード
     */
    QR_CODE(
        index = 0,
        tabIconResId = R.drawable.icon_qr_code,
        tabLabelResId = R.string.qrcode_tab_qr_code,
        zxingFormat = BarcodeFormat.QR_CODE,
        codeSize = Pair(600, 600),
        widthRatio = 1,
        heightRatio = 1
    ),

    /**
     * DFSのバーコード
     */
    BAR_CODE(
        index = 1,
        tabIconResId = R.drawable.icon_bar_code,
        tabLabelResId = R.string.qrcode_tab_bar_code,
        zxingFormat = BarcodeFormat.CODE_128,
        codeSize = Pair(600, 200),
        widthRatio = 2,
        heightRatio = 1
    );

    companion object {
        /**
         * Returns the code whose index matches; any unmatched index falls back to QR_CODE.
         */
        fun from(index: Int): Codes {
            return values().firstOrNull { it.index == index } ?: QR_CODE
        }
    }
}
