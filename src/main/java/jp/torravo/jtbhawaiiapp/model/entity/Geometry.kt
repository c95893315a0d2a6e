package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * 「geometry」プロパティにあたるモデル
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Geometry(

    val type: String?,

    val coordinates: List<List<Double>>?

) : Parcelable
