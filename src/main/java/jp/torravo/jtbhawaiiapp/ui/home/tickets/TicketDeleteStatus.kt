/*
 * Maps delete-result code strings to statuses, and from resolves a null or unknown code to FAILED.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets

enum class TicketDeleteStatus(val code: String) {
    SUCCESS("0"),
    FAILED("1"),
    CANCELED("2");

    companion object {
        fun from(code: String?) = values().firstOrNull { it.code == code } ?: FAILED
    }
}
