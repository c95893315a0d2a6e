package jp.torravo.jtbhawaiiapp.model.entity

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * 運行会社
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Company(
    val id: String?,
    val name: String?
) : Parcelable
