/*
 * A Groupie item that inflates item_notification_divider_space and binds nothing, giving the list
 * a fixed row with no data.
 */
package jp.torravo.jtbhawaiiapp.ui.notification.item

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemNotificationDividerSpaceBinding

class NotificationDividerSpaceItem : BindableItem<ItemNotificationDividerSpaceBinding>() {
    override fun bind(viewBinding: ItemNotificationDividerSpaceBinding, position: Int) {
    }

    override fun getLayout(): Int = R.layout.item_notification_divider_space

    override fun initializeViewBinding(view: View): ItemNotificationDividerSpaceBinding {
        // The generated binding must match the layout returned by getLayout.
        return ItemNotificationDividerSpaceBinding.bind(view)
    }
}
