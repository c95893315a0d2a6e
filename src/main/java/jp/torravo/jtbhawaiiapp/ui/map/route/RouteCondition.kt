/*
 * Holds a search's start, goal and time, each possibly null.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route

data class RouteCondition(
    val start: RoutePlace?,
    val goal: RoutePlace?,
    val time: SearchTime?,
)
