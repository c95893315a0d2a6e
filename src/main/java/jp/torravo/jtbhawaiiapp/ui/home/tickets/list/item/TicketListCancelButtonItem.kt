/*
 * Groupie list row that works as a cancel button: tapping its root view runs the onClickToCancel
 * callback given at construction, on the item_ticket_list_cancel layout.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list.item

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemTicketListCancelBinding

class TicketListCancelButtonItem(
    private val onClickToCancel: () -> Unit
) : BindableItem<ItemTicketListCancelBinding>() {

    override fun bind(viewBinding: ItemTicketListCancelBinding, position: Int) {
        // Set on every bind, so a recycled view runs this item's callback.
        viewBinding.root.setOnClickListener {
            onClickToCancel()
        }

    }

    override fun getLayout(): Int {
        return R.layout.item_ticket_list_cancel
    }

    override fun initializeViewBinding(view: View): ItemTicketListCancelBinding {
        return ItemTicketListCancelBinding.bind(view)
    }
}
