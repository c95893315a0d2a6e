/*
 * Displays one ticket as a Groupie list row with the date or always-available text, the title, the
 * user name, a status badge and a paper ticket marker. bind derives the badge and the root tap
 * action from reserveStatus and payFlg. An unpaid OK ticket sends taps to listener.onClickPayment;
 * other OK tickets, canceled tickets and stopped tickets send them to toDetailEvent; any other
 * status gets no tap action. Every branch sets both the badge visibility and the root listener, so
 * neither carries over when Groupie rebinds a recycled view.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list.item

import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemTicketListBinding
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem.ReserveStatus
import jp.torravo.jtbhawaiiapp.util.DateUtils

class TicketListItem(
    val date: String,
    val title: String,
    private val userName: String,
    private val payFlg: Boolean? = null,
    val reserveStatus: String? = null,
    private val listener: TicketListItemListener,
    private val alwaysAvailableText: String? = null,
    private val isPaperTicket: Boolean,
    private val toDetailEvent: () -> Unit

) : BindableItem<ItemTicketListBinding>() {

    override fun bind(viewBinding: ItemTicketListBinding, position: Int) {
        val context = viewBinding.root.context

        // A non-empty alwaysAvailableText replaces the date. Otherwise date must be "yyyy-MM-dd";
        // if it fails to parse, the date is shown empty and the later fields are still set.
        viewBinding.ticketDate.text =
            if (alwaysAvailableText.isNullOrEmpty()) DateUtils.parseStringToDate(date, "yyyy-MM-dd")
                ?.let { DateUtils.getMonthDateWeekString(it) } ?: ""
            else alwaysAvailableText
        viewBinding.ticketTitle.text = title
        viewBinding.ticketUserName.text = userName
        // reserveStatus is a String matched against each ReserveStatus index. Null or any other
        // value hides the status button and clears the root click listener.
        when (reserveStatus) {
            // OK splits on payFlg. Only an explicit false counts as unpaid, so the default null
            // payFlg falls to the else branch and is handled like a paid ticket.
            ReserveStatus.OK.index -> {
                if (payFlg == false) {
                    viewBinding.statusButton.visibility = View.VISIBLE
                    // The accent tint marks the unpaid badge, while canceled and stopped badges
                    // use colorDisabled.
                    viewBinding.statusButton.setBackgroundTintList(
                        context.resources.getColorStateList(R.color.colorAccent, null)
                    )
                    // An unpaid OK row sends taps to the listener's payment handler instead of the
                    // detail screen.
                    viewBinding.root.setOnClickListener {
                        listener.onClickPayment()
                    }
                    viewBinding.statusLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                    viewBinding.statusLabel.text =
                        context.getString(R.string.ticket_list_not_pay)
                } else {
                    // When payFlg is true or null, the row shows no badge and a tap opens the
                    // detail view.
                    viewBinding.statusButton.visibility = View.GONE
                    viewBinding.root.setOnClickListener {
                        toDetailEvent()
                    }
                }
            }
            // Canceled and stopped set the same disabled tint, label color and detail tap, and
            // differ only in the label string.
            ReserveStatus.CANCELED.index -> {
                viewBinding.statusButton.visibility = View.VISIBLE
                viewBinding.statusButton.setBackgroundTintList(
                    context.resources.getColorStateList(R.color.colorDisabled, null)
                )
                viewBinding.statusLabel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
                viewBinding.statusLabel.text =
                    context.getString(R.string.ticket_list_canceled)
                viewBinding.root.setOnClickListener {
                    toDetailEvent()
                }
            }
            ReserveStatus.STOPPED.index -> {
                viewBinding.statusButton.visibility = View.VISIBLE
                viewBinding.statusButton.setBackgroundTintList(
                    context.resources.getColorStateList(R.color.colorDisabled, null)
                )
                viewBinding.statusLabel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
                viewBinding.statusLabel.text = context.getString(R.string.ticket_list_stop)
                viewBinding.root.setOnClickListener {
                    toDetailEvent()
                }
            }
            else -> {
                // Clearing the listener matters for recycled views, which may still hold a
                // callback from an earlier row.
                viewBinding.statusButton.visibility = View.GONE
                viewBinding.root.setOnClickListener(null)
            }
        }

        // Reached for every status.
        viewBinding.paperTicketButton.visibility = if (isPaperTicket) View.VISIBLE else View.GONE

    }

    /**
     * Groupie uses this layout id to create the view that initializeViewBinding then binds.
     */
    override fun getLayout(): Int {
        return R.layout.item_ticket_list
    }

    override fun initializeViewBinding(view: View): ItemTicketListBinding {
        return ItemTicketListBinding.bind(view)
    }
}
