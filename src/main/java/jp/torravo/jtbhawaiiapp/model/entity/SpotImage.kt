package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 画像
 *
 * @property caption イメージの主体
 * @property path html相対パス
 * @property copyright 著作権者
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SpotImage (
        var caption: String?,
        var path: String?,
        var copyright: String?
): Parcelable
