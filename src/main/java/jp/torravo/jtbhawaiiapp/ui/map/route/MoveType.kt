/*
 * Lists each travel mode with the name used to look it up, its icon drawable and a visibility
 * value; only HIBUS and BUS carry View.VISIBLE, all others View.GONE.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route

import android.view.View
import androidx.annotation.DrawableRes

import jp.torravo.jtbhawaiiapp.R

enum class MoveType(val moveName: String, @DrawableRes val iconResId: Int, val moveTypeVisibility: Int) {
    WALK("walk", R.drawable.move_icon_walk, View.GONE),
    CAR("car", R.drawable.move_icon_car, View.GONE),
    AIRPLANE("airplane", R.drawable.move_icon_airplane, View.GONE),
    FERRY("ferry", R.drawable.move_icon_ferry, View.GONE),
    TRAIN("train", R.drawable.trainicon, View.GONE),
    HIBUS("hibus", R.drawable.move_icon_hibus, View.VISIBLE),
    BUS("bus", R.drawable.move_icon_the_bus, View.VISIBLE);

    companion object {
        /**
         * Matches moveName exactly and case-sensitively; a name that matches no entry gives null
         * rather than a default mode.
         */
        fun from(moveName: String): MoveType? {
            return MoveType.values().find { it.moveName == moveName }
        }
    }
}
