package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Viewpoint JSON
 *
 * @property items スポットリスト
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SpotEntity(var items: List<Spot>): Parcelable
