/*
 * Renders a ticket's notes as one row that holds a nested list. Each bind builds a fresh adapter
 * for the inner recycler and fills it with one caution item per note entry.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem

import android.view.View

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemTicketDetailCautionBinding
import jp.torravo.jtbhawaiiapp.model.entity.TicketNotesInfo
import jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem.item.TicketCautionItem

class TicketDetailCautionItem(
    val notes: TicketNotesInfo
) : BindableItem<ItemTicketDetailCautionBinding>() {

    override fun bind(viewBinding: ItemTicketDetailCautionBinding, position: Int) {
        // A new adapter on every bind keeps items from a previously bound row from carrying over
        // when this view is recycled.
        val adapter = GroupAdapter<GroupieViewHolder>()
        viewBinding.notesRecycler.adapter = adapter
        // remove animation
        viewBinding.notesRecycler.itemAnimator = null
        val list = notes.items?.map { TicketCautionItem(it) }
        // When notes.items is null, the fresh adapter stays empty and the inner list shows
        // nothing.
        list?.let { adapter.update(it) }
    }

    override fun getLayout(): Int {
        return R.layout.item_ticket_detail_caution
    }

    override fun initializeViewBinding(view: View): ItemTicketDetailCautionBinding {
        return ItemTicketDetailCautionBinding.bind(view)
    }
}
