/*
 * Callbacks for taps in ticket detail rows: map, image and go-to-map button, with a coordinate and
 * title or an image URL.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem

import jp.torravo.jtbhawaiiapp.model.entity.Coordinate

interface TicketDetailItemTapListener {
    fun onTapMap(coord: Coordinate, title: String)
    fun onTapImage(url: String)
    fun onTapGoToButton(coord: Coordinate, title: String)
}
