/*
 * Shows one label/value row of ticket information on an alternating background color;
 * TicketDetailSummaryItem fills both its summary list and its child list with these rows.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem.item

import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemTicketInformationBinding
import jp.torravo.jtbhawaiiapp.model.entity.ItemInfo

class TicketInformationItem(
    val position: Int,
    val item: ItemInfo,
) : BindableItem<ItemTicketInformationBinding>() {

    override fun getLayout(): Int = R.layout.item_ticket_information

    override fun initializeViewBinding(view: View): ItemTicketInformationBinding {
        return ItemTicketInformationBinding.bind(view)
    }

    override fun bind(viewBinding: ItemTicketInformationBinding, position: Int) {
        val context = viewBinding.root.context ?: return
        viewBinding.label.text = item.label

        // detailTextも改行コード対応
        viewBinding.detailText = item.value?.replace("\\n", "\n")

        // 背景色を行ごとに交互に設定
        val bgColorRes = when (position % 2) {
            0 -> R.color.colorPrimaryDark
            else -> R.color.text_box_background
        }
        viewBinding.container.setBackgroundColor(ContextCompat.getColor(context, bgColorRes))
    }
}
