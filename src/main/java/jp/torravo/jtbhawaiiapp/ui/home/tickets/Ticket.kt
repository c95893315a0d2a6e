/*
 * Maps ticket categories to integer indexes, and from falls back to OPTIONAL_TOUR for an unknown
 * index.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets

enum class Ticket(val index: Int) {
    OPTIONAL_TOUR(0),
    MEAL_COUPON(1),
    TRANSFER_BUS_INFO(2),
    TAXI(3);

    companion object {
        fun from(index: Int): Enum<*> = values().firstOrNull { it.index == index } ?: OPTIONAL_TOUR
    }
}
