package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * 「from」要素のモデル
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class From(
    var id: String?,
    var name: String?
) : Parcelable {
}
