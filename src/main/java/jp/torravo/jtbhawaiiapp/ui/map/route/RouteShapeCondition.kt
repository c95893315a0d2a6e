package jp.torravo.jtbhawaiiapp.ui.map.route

import jp.torravo.jtbhawaiiapp.model.entity.Coordinate

/**
 * ルート形状の検索条件
 */
data class RouteShapeCondition(
    val start: Coordinate? = null,
    val goal: Coordinate? = null,
    val startTime: String? = null,
    val goalTime: String? = null,
    val moveType: String? = null
)
