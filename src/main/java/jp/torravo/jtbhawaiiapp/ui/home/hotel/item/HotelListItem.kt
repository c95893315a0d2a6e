/*
 * Shows one hotel's name in a Groupie row and, when the row is tapped, hands that hotel to the
 * caller-supplied listener.
 */
package jp.torravo.jtbhawaiiapp.ui.home.hotel.item

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemHotelListBinding
import jp.torravo.jtbhawaiiapp.model.entity.HotelInfo

class HotelListItem(private val hotel: HotelInfo, val listener: (HotelInfo) -> Unit) :
    BindableItem<ItemHotelListBinding>() {

    override fun bind(viewBinding: ItemHotelListBinding, position: Int) {
        viewBinding.menuLabel.text = hotel.name
        // The listener is set again on every bind, so a recycled view reports the hotel of its
        // current item.
        viewBinding.root.setOnClickListener {
            listener(hotel)
        }
    }

    override fun getLayout() = R.layout.item_hotel_list

    override fun initializeViewBinding(view: View) = ItemHotelListBinding.bind(view)
}
