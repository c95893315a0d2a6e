/*
 * Groupie row for one address search result. bind writes the 1-based list number and the address
 * name, takes the goto button's icon from the PlaceMode, and routes goto taps to
 * onClickAddressGotoButton with this row's address. The row itself has no click handler, so
 * tapping outside the button does nothing. The listener only needs to override the address
 * callback.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword.item

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemFreeWordAddressSearchResultBinding
import jp.torravo.jtbhawaiiapp.model.entity.Address
import jp.torravo.jtbhawaiiapp.ui.map.route.PlaceMode

class FreeWordAddressSearchResultItem(
    private val placeMode: PlaceMode,
    private val listNumber: Int,
    val address: Address,
    val listener: FreeWordSearchResultItemListener,
) : BindableItem<ItemFreeWordAddressSearchResultBinding>() {

    override fun bind(viewBinding: ItemFreeWordAddressSearchResultBinding, position: Int) {

        viewBinding.listNumber.text = listNumber.toString()

        viewBinding.name.text = address.name

        // The icon depends on the mode the list was opened in, so rows in different modes can show
        // different goto images.
        viewBinding.gotoButton.setImageResource(placeMode.gotoButtonResId)
        viewBinding.gotoButton.setOnClickListener {
            listener.onClickAddressGotoButton(address)
        }
    }

    override fun initializeViewBinding(view: View): ItemFreeWordAddressSearchResultBinding {
        return ItemFreeWordAddressSearchResultBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_free_word_address_search_result
}
