/*
 * A Groupie row for one InboxMessage. It shows the subject or title, passes the message to the
 * listener on tap and shows a badge while the message is unread.
 */
package jp.torravo.jtbhawaiiapp.ui.notification.item

import android.view.View
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemNotificationListBinding

class NotificationListItem(
    val item: InboxMessage,
    val listener: (InboxMessage) -> Unit
) : BindableItem<ItemNotificationListBinding>() {
    override fun bind(viewBinding: ItemNotificationListBinding, position: Int) {
        // Falls back to title() only when subject() is null, so an empty subject is still shown as
        // it is.
        viewBinding.title.text = item.subject() ?: item.title()

        viewBinding.root.setOnClickListener {
            listener.invoke(item)
        }

        // Both branches set visibility because a recycled view keeps the previous row's badge
        // state. INVISIBLE still reserves the badge's space.
        if (item.read()) {
            viewBinding.badge.visibility = View.INVISIBLE
        } else {
            viewBinding.badge.visibility = View.VISIBLE
        }
    }

    override fun getLayout(): Int = R.layout.item_notification_list

    override fun initializeViewBinding(view: View): ItemNotificationListBinding {
        return ItemNotificationListBinding.bind(view)
    }
}
