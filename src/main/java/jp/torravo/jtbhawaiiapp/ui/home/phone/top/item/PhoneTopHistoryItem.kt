/*
 * Renders one CallHistory as a Groupie list row with the contact name, an optional timestamp, an
 * incoming or outgoing label and a badge. Taps go to the caller's listener.
 */
package jp.torravo.jtbhawaiiapp.ui.home.phone.top.item

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemPhoneTopHistoryBinding
import jp.torravo.jtbhawaiiapp.model.entity.CallHistory
import jp.torravo.jtbhawaiiapp.util.DateUtils

class PhoneTopHistoryItem(private val callHistory: CallHistory, val listener: () -> Unit) :
    BindableItem<ItemPhoneTopHistoryBinding>() {
    override fun bind(viewBinding: ItemPhoneTopHistoryBinding, position: Int) {
        viewBinding.contactName.text = callHistory.contactName
        val formatDateTime =
            DateUtils.offsetDateTime2DateTimeSecSlashStr(callHistory.registerDateTime)
        // A null or empty formatted time hides the date view instead of leaving a blank gap.
        if (formatDateTime.isNullOrEmpty()) {
            viewBinding.date.visibility = View.GONE
        } else {
            viewBinding.date.text = formatDateTime
            // Set back to VISIBLE explicitly, because a recycled view may still be GONE from an
            // earlier row.
            viewBinding.date.visibility = View.VISIBLE
        }

        viewBinding.callLog.text = if (callHistory.isIncoming) {
            viewBinding.root.context.getString(R.string.phone_incoming)
        } else {
            viewBinding.root.context.getString(R.string.phone_outgoing)
        }
        // Replied entries hide the badge with INVISIBLE, not GONE, so the badge still takes up its
        // space.
        viewBinding.incomingBatchView.visibility = if (callHistory.isReply) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        // The lambda is replaced on every bind, so a reused row calls this item's listener.
        viewBinding.setOnClick {
            listener()
        }
    }

    override fun getLayout(): Int = R.layout.item_phone_top_history

    override fun initializeViewBinding(view: View): ItemPhoneTopHistoryBinding {
        return ItemPhoneTopHistoryBinding.bind(view)
    }
}
