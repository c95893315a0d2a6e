/*
 * Turns a RadioGroup into a tab bar. Each call to add inflates one radio button into the group and
 * sets its title, id and text size. It also stores the tab's content view in the button's tag. The
 * group's checked-change listener shows the content of the checked tab, hides the content of every
 * other tab, then calls the optional OnTabChangeListener. focusFirst and focus select a tab by
 * checking its button, so they go through that same listener.
 */
package jp.torravo.jtbhawaiiapp.ui.widget

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatRadioButton
import jp.torravo.jtbhawaiiapp.R
import android.view.LayoutInflater

class TabViewController(
        private val mContext: Context?,
        private val mTabGroup: RadioGroup?,
        private val mSize: Size = Size.NORMAL
) {
    /**
     * Dimension resource used for the tab text size.
     */
    enum class Size(var mTextSizeRes: Int) {
        NORMAL(R.dimen.text_size_medium),
        SMALL(R.dimen.text_size_xsmall)
    }

    private var mListener: OnTabChangeListener? = null

    init {
        // The listener is registered once at construction, so tabs added later are covered too.
        mTabGroup?.setOnCheckedChangeListener { group, checkedId ->
            val children = group.childCount
            for (i in 0 until children) {
                val childView = group.getChildAt(i)
                // Each tab's tag holds the content view it shows
                (childView.tag as? View)?.visibility = if (childView.id == checkedId) View.VISIBLE else View.GONE
            }
            mListener?.onChange(checkedId)
        }
    }

    fun add(titleResId: Int, id: Int, content: View?): TabViewController {
        LayoutInflater.from(mContext).inflate(R.layout.widget_tab, mTabGroup)
        // Inflating with the group as root attaches the new layout to it, so the new button is the
        // last child; if that child is not an AppCompatRadioButton, the lines below are skipped.
        val btnView = mTabGroup?.getChildAt(mTabGroup.childCount - 1) as? AppCompatRadioButton
        // getDimension returns pixels, hence COMPLEX_UNIT_PX; with no context the size falls back
        // to 0.
        btnView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext?.resources?.getDimension(mSize.mTextSizeRes) ?: 0f)
        btnView?.setText(titleResId)
        // Ids should be unique within the group, because checking and content switching match
        // buttons by id.
        btnView?.id = id
        btnView?.tag = content

        return this
    }

    fun setOnTabChangeListener(listener: OnTabChangeListener) {
        // Only one listener is kept; a new one replaces the previous one.
        this.mListener = listener
    }

    fun focusFirst() {
        if ((mTabGroup?.childCount ?: 0) > 0) {
            // Checking the first button fires the group listener, which shows the first tab's
            // content.
            mTabGroup?.check(mTabGroup?.getChildAt(0)?.id ?: -1)
        }
    }

    fun focus(@IdRes id: Int?) {
        val children = mTabGroup?.childCount ?: 0
        for (i in 0 until children) {
            val childView = mTabGroup?.getChildAt(i)
            // Only an id that belongs to a child button is checked; null or unknown ids leave the
            // selection unchanged.
            if (childView?.id == id) {
                if (id != null) {
                    mTabGroup?.check(id)
                }
            }
        }
    }

    interface OnTabChangeListener {
        fun onChange(id: Int)
    }
}
