package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * スポットのカテゴリ
 *
 * @property level "large" or "middle"
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Category(
    val code: String?,
    val name: String?,
    val level: String?
) : Parcelable
