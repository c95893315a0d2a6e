/*
 * Callback TicketListItem invokes when an unpaid OK ticket row is tapped.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list.item

interface TicketListItemListener {
    fun onClickPayment()
}
