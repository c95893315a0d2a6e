/*
 * Maps a raw format code string to one of four ticket data formats, each carrying the string
 * resources for the digital-ticket delete-enabled and delete-disabled texts; SSV points to the
 * group texts, while MEA, OTH and DEP share the single texts.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail.tabitem

import jp.torravo.jtbhawaiiapp.R

// 内部データ形式
enum class InfoFormatType(
    private val value: String,
    val deleteEnabledTextRes: Int,
    val deleteDisabledDateTextRes: Int
) {
    SSV(
        "SSV",
        R.string.ticket_detail_digital_ticket_delete_enabled_group_text,
        R.string.ticket_detail_digital_ticket_delete_disabled_group_text
    ),

    MEA(
        "MEA",
        R.string.ticket_detail_digital_ticket_delete_enabled_single_text,
        R.string.ticket_detail_digital_ticket_delete_disabled_single_text
    ),

    OTH(
        "OTH",
        R.string.ticket_detail_digital_ticket_delete_enabled_single_text,
        R.string.ticket_detail_digital_ticket_delete_disabled_single_text
    ),

    DEP(
        "DEP",
        R.string.ticket_detail_digital_ticket_delete_enabled_single_text,
        R.string.ticket_detail_digital_ticket_delete_disabled_single_text
    );

    companion object {
        /**
         * Compares the stored code exactly and case-sensitively; a null or unknown code gives null
         * rather than a default entry.
         */
        fun get(formatType: String?): InfoFormatType? {
            return InfoFormatType.values().find { it.value == formatType }
        }
    }
}
