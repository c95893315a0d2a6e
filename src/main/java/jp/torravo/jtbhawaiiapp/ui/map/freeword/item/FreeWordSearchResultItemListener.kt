/*
 * Callbacks for result rows; each defaults to doing nothing, so callers override only what their
 * rows use.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword.item

import jp.torravo.jtbhawaiiapp.model.entity.Address
import jp.torravo.jtbhawaiiapp.model.entity.Spot

abstract class FreeWordSearchResultItemListener {

    open fun onClickSpotItem(spot: Spot) {}

    open fun onClickSpotGotoButton(spot: Spot) {}

    open fun onClickAddressGotoButton(address: Address) {}
}
