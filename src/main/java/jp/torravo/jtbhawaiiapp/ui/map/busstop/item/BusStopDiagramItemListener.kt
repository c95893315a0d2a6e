/*
 * Receives the Operation of a tapped BusStopDiagramItem row.
 */
package jp.torravo.jtbhawaiiapp.ui.map.busstop.item

import jp.torravo.jtbhawaiiapp.model.entity.Operation

interface BusStopDiagramItemListener {
    fun onClickItem(operation: Operation)
}
