/*
 * A Groupie row for an olive notification. It shows a plain title string and calls a no-argument
 * listener on tap, so the caller decides what the tap does.
 */
package jp.torravo.jtbhawaiiapp.ui.notification.item

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemOliveNotificationListBinding

class OliveNotificationListItem(
    val title: String,
    val listener: () -> Unit
) : BindableItem<ItemOliveNotificationListBinding>() {
    override fun bind(viewBinding: ItemOliveNotificationListBinding, position: Int) {
        viewBinding.title.text = title
        // The listener is set again on each bind, so a recycled view runs the callback of the item
        // currently bound to it.
        viewBinding.root.setOnClickListener {
            listener.invoke()
        }
    }

    override fun getLayout(): Int = R.layout.item_olive_notification_list

    override fun initializeViewBinding(view: View): ItemOliveNotificationListBinding {
        return ItemOliveNotificationListBinding.bind(view)
    }
}
