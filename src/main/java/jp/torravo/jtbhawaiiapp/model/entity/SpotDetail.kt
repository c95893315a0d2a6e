package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Viewpointスポット
 *
 * @property texts スポットのテキスト
 * @property images スポットのイメージ
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SpotDetail(
        var texts: List<SpotText>?,
        var images: List<SpotImage>?
): Parcelable
