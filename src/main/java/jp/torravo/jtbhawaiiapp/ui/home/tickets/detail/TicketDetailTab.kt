/*
 * Defines the ticket detail tabs, each with its position (0 to 2 in declaration order) and its
 * label string resource.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail

import jp.torravo.jtbhawaiiapp.R

enum class TicketDetailTab (
    val index: Int,
    val tabLabelResId: Int
) {
    SUMMARY(
        0,
        R.string.ticket_detail_tab_summary
    ),
    CAUTION(
        1,
        R.string.ticket_detail_tab_caution
    ),
    MAP(
        2,
        R.string.ticket_detail_tab_map
    )

}
