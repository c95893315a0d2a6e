package jp.torravo.jtbhawaiiapp.ui.map.busstop

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 路線図検索API用のパラメーター
 */
@Parcelize
data class BusDiagramCondition(
    // 対象のノード
    val node: String? = null,
    // 対象のリンク
    val link: String? = null,
    // 種別
    val type: String? = null,
    // 列番
    val listNo: Int? = null
) : Parcelable
