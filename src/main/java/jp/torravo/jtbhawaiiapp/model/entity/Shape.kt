package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 地図
 *
 * @property type 地図型
 * @property features 地図情報
 * @property bbox バウンディングボックス
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Shape(
    val type: String?,
    val features: List<Features>?,
    val bbox: List<Double>?
) : Parcelable
