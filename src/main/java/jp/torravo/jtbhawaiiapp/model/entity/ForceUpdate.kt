package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

// 強制アップデート情報のモデル
@Parcelize
@JsonClass(generateAdapter = true)
data class ForceUpdate(
    val url: String?,
    @Json(name = "is_forced") val isForced: Boolean?
) : Parcelable
