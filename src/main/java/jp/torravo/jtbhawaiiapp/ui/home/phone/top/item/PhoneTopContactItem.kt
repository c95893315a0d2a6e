/*
 * Renders one CallInfo as a Groupie list row showing the contact name and summary. Groupie
 * inflates getLayout, wraps the view with initializeViewBinding, then calls bind each time the row
 * is shown.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.top.item

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemPhoneTopContactBinding
import jp.torravo.jtbhawaiiapp.model.entity.CallInfo

class PhoneTopContactItem(private val callInfo: CallInfo, val listener: () -> Unit) :
    BindableItem<ItemPhoneTopContactBinding>() {
    override fun bind(viewBinding: ItemPhoneTopContactBinding, position: Int) {
        viewBinding.contactName.text = callInfo.contactName
        viewBinding.contactSummary.text = callInfo.contactSummary
        // Bind runs again whenever a recycled row is reused, so the onClick lambda is replaced
        // each time and always calls this item's listener.
        viewBinding.setOnClick {
            listener()
        }
    }

    override fun getLayout(): Int = R.layout.item_phone_top_contact

    override fun initializeViewBinding(view: View): ItemPhoneTopContactBinding {
        return ItemPhoneTopContactBinding.bind(view)
    }
}
