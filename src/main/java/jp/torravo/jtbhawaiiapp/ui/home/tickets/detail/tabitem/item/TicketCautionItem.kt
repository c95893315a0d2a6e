/*
 * Shows one caution row, with the ItemInfo label as its heading and the value as its detail text;
 * literal backslash-n sequences become line breaks and anchor tags are stripped so links read as
 * plain text.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem.item

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemTicketCautionBinding
import jp.torravo.jtbhawaiiapp.model.entity.ItemInfo

class TicketCautionItem(
    val item: ItemInfo,
) : BindableItem<ItemTicketCautionBinding>() {

    override fun getLayout(): Int = R.layout.item_ticket_caution

    override fun initializeViewBinding(view: View): ItemTicketCautionBinding {
        return ItemTicketCautionBinding.bind(view)
    }

    override fun bind(viewBinding: ItemTicketCautionBinding, position: Int) {
        viewBinding.label.text = item.label
        // A null value leaves the detail null; for example, `call <a href="t">us</a>` becomes
        // "call  us".
        viewBinding.detail.text = item.value
            ?.replace("\\n", "\n")
            // hrefテキストをリンクではなくテキストとして表示
            ?.replace("<a.*?>".toRegex(), " ")?.replace("</a>", "")
    }
}
