package jp.torravo.jtbhawaiiapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose pages are zoomable PhotoViews. A pinch that ends while the pager intercepts
 * can hand the pager a pointer index it no longer has; ViewPager then throws
 * IllegalArgumentException, so such an event is simply not intercepted.
 */
class PhotoViewViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
