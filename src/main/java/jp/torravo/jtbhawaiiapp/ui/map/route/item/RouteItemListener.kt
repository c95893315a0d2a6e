/*
 * Callback through which route list rows ask the host to show a single leg, or a HiBus route, on a
 * map.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route.item

import jp.torravo.jtbhawaiiapp.model.entity.RouteItem
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.HiBusRoutes

interface RouteItemListener {

    // 移動区間の地図表示
    fun onShowMoveSectionMap(move: RouteItem, beforePoint: RouteItem, afterPoint: RouteItem, startName: String?, goalName: String?)

    // Hibus区間の地図表示
    fun onShowHibusSectionMap(route: HiBusRoutes)
}
