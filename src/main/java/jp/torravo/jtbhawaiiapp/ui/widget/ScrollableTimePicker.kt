/*
 * A TimePicker that keeps touch gestures for itself inside scrolling parents, so an enclosing
 * scroll container does not take over its gestures.
 */
package jp.torravo.jtbhawaiiapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TimePicker

class ScrollableTimePicker : TimePicker {

    /**
     * The three constructors match the standard View ones, which are used for code and XML
     * inflation.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Keep the parent from taking over the scroll gesture
        if (ev?.actionMasked == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false still passes every event on to the picker's children.
        return false
    }
}
