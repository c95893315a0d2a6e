/*
 * Binds the summary section of a ticket detail screen. It shows an error banner for canceled or
 * stopped reservations and a ticket message chosen from the paper-ticket flag or the info format
 * type. It also fills in the name fields, a cleaned-up memo, and optional child and bus-ticket
 * sections. Each bind creates fresh Groupie adapters for the summary rows and the child rows, and
 * both are filled with TicketInformationItem rows indexed from zero. Every optional section is
 * shown or hidden on each bind, so a recycled view never keeps another ticket's visibility.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemTicketDetailSummaryBinding
import jp.torravo.jtbhawaiiapp.model.entity.ItemInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketSummaryInfo
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem.item.TicketInformationItem

/**
 * All display data comes in through the constructor; busTicketMessage defaults to null, which
 * hides the bus-ticket section.
 */
class TicketDetailSummaryItem(
    val name: String?,
    val enName: String?,
    private val memo: String?,
    private val busTicketMessage: String? = null,
    val summary: TicketSummaryInfo?,
    val ticketNo: String?,
    val reserveStatus: String?,
    val isPaperTicket: Boolean,
    val formatType: String?,
    val hasDeleteStartDate: Boolean,
) : BindableItem<ItemTicketDetailSummaryBinding>() {

    override fun getLayout(): Int = R.layout.item_ticket_detail_summary

    override fun initializeViewBinding(view: View): ItemTicketDetailSummaryBinding {
        return ItemTicketDetailSummaryBinding.bind(view)
    }

    override fun bind(viewBinding: ItemTicketDetailSummaryBinding, position: Int) {
        // New adapters are built on every bind; the summary adapter is attached here, while the
        // child adapter is attached only when child info is present.
        val summaryAdapter = GroupAdapter<GroupieViewHolder>()
        val childAdapter = GroupAdapter<GroupieViewHolder>()
        viewBinding.summaryInformationRecycler.apply {
            this.adapter = summaryAdapter
            // With itemAnimator set to null, adapter updates show up without RecyclerView's
            // default change animations.
            itemAnimator = null
        }

        val context = viewBinding.root.context

        // エラーメッセージ処理
        when (reserveStatus) {
            // Statuses other than these two hide the error box, so a recycled view never keeps a
            // stale error.
            ReserveStatus.CANCELED.index -> {
                viewBinding.errorBox.isVisible = true
                viewBinding.errorMessage.text = context.getString(R.string.ticket_detail_reserve_cancel)
            }
            ReserveStatus.STOPPED.index -> {
                viewBinding.errorBox.isVisible = true
                viewBinding.errorMessage.text = context.getString(R.string.ticket_detail_stop)
            }
            else -> {
                viewBinding.errorBox.isGone = true
            }
        }

        // チケットメッセージ表示処理
        val infoFormatType = InfoFormatType.get(formatType)
        // A paper ticket takes precedence over the format type; when neither applies, the text is
        // left untouched but the box is hidden just below.
        when {
            isPaperTicket -> {
                viewBinding.ticketMessage.text = context.getString(R.string.ticket_detail_paper_ticket_text)
            }
            infoFormatType != null -> {
                // hasDeleteStartDate picks between the two string resources that the format type
                // carries.
                viewBinding.ticketMessage.text = if (hasDeleteStartDate) {
                    context.getString(infoFormatType.deleteEnabledTextRes)
                } else {
                    context.getString(infoFormatType.deleteDisabledDateTextRes)
                }
            }
        }
        viewBinding.ticketMessageBox.isVisible = isPaperTicket || infoFormatType != null

        // If summary or its items are null, the summary list stays empty; each row gets its list
        // index, so the third item gets index 2.
        summary?.items?.apply {
            val items = mapIndexed { index, item -> TicketInformationItem(index, item) }
            summaryAdapter.update(items)
        }
        viewBinding.name.text = name
        viewBinding.enName.text = enName
        memo?.let {
            // aタグを除去してテキストとして表示
            viewBinding.memoLabel.isVisible = true
            // Literal backslash-n pairs become real line breaks, each opening a tag becomes a
            // space and closing tags are dropped, so `go <a href="u">here</a>` shows as "go
            // here".
            viewBinding.memo.text = memo.replace("\\n", "\n")
                .replace("<a.*?>".toRegex(), " ")
                .replace("</a>", "")
        } ?: kotlin.run { viewBinding.memoLabel.isGone = true }
        // takeIf turns an empty child list into null, so empty and null both fall through to the
        // hiding branch.
        summary?.childInfo?.takeIf { it.isNotEmpty() }?.apply {
            viewBinding.tabSpacerChild.isVisible = true
            viewBinding.childInformationRecycler.isVisible = true
            viewBinding.childLabel.isVisible = true
            viewBinding.childInformationRecycler.apply {
                adapter = childAdapter
                itemAnimator = null
            }
            // Each child's name and ticketNo are wrapped in an ItemInfo so that children render
            // with the same row type as the summary items.
            childAdapter.update(summary?.childInfo?.mapIndexed { index, item ->
                TicketInformationItem(index, ItemInfo(item.name, item.ticketNo))
            } ?: return)
        } ?: kotlin.run {
            viewBinding.tabSpacerChild.isGone = true
            viewBinding.childLabel.isGone = true
            viewBinding.childInformationRecycler.isGone = true
        }
        // isNullOrEmpty treats null and "" alike, hiding both the label and the content.
        if (!busTicketMessage.isNullOrEmpty()) {
            viewBinding.busTicketMessageLabel.isVisible = true
            viewBinding.busTicketMessageContent.isVisible = true
            viewBinding.busTicketMessageContent.text = busTicketMessage.replace("\\n", "\n")
        } else {
            viewBinding.busTicketMessageLabel.isGone = true
            viewBinding.busTicketMessageContent.isGone = true
        }
    }
}
