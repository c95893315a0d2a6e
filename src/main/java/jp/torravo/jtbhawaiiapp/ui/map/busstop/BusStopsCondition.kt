package jp.torravo.jtbhawaiiapp.ui.map.busstop

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 停留所検索API用のパラメーター
 */
@Parcelize
data class BusStopsCondition(
    // 処理区分
    val operation: String? = null,
    // 対象のノード
    val node: String? = null,
) : Parcelable
