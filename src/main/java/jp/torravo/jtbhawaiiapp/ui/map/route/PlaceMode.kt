/*
 * Gives each place mode (departure, arrival, initial) the drawable for its go button.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route

import androidx.annotation.DrawableRes

import jp.torravo.jtbhawaiiapp.R

enum class PlaceMode(@DrawableRes val gotoButtonResId: Int) {
    DEPARTURE(R.drawable.go_departure),
    ARRIVAL(R.drawable.go_arrival),
    INITIAL(R.drawable.go_hear)
}
