/*
 * Pager-page version of the address result, bound to its own layout. bind sets the name, the
 * 1-based list number and the goto icon from the PlaceMode, and sends goto taps to
 * onClickAddressGotoButton with this address. As in the list row, the page as a whole has no click
 * handler, so only the button reaches the listener.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword.item

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemFreeWordSearchResultAddressPagerBinding
import jp.torravo.jtbhawaiiapp.model.entity.Address
import jp.torravo.jtbhawaiiapp.ui.map.route.PlaceMode

/**
 * Constructor order (placeMode, address, listNumber) differs from the list row's, so callers
 * passing positional arguments must follow this order.
 */
class FreeWordSearchResultAddressPagerItem(
    private val placeMode: PlaceMode,
    private val address: Address,
    private val listNumber: Int,
    private val listener: FreeWordSearchResultItemListener
) : BindableItem<ItemFreeWordSearchResultAddressPagerBinding>() {

    override fun bind(viewBinding: ItemFreeWordSearchResultAddressPagerBinding, position: Int) {
        viewBinding.name.text = address.name
        viewBinding.listNumber.text = listNumber.toString()

        viewBinding.gotoButton.setImageResource(placeMode.gotoButtonResId)
        viewBinding.gotoButton.setOnClickListener {
            listener.onClickAddressGotoButton(address)
        }
    }

    override fun initializeViewBinding(view: View): ItemFreeWordSearchResultAddressPagerBinding {
        return ItemFreeWordSearchResultAddressPagerBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_free_word_search_result_address_pager
}
