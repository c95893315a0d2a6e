/*
 * Lists the six tutorial pages, each with its pager position, image and button flags. Only the
 * last page shows next, the first hides left and the last hides right.
 */
package jp.torravo.jtbhawaiiapp.ui.tutorial

import androidx.annotation.DrawableRes
import jp.torravo.jtbhawaiiapp.R

enum class TutorialPages(
    val pageIndex: Int,
    @DrawableRes val imageResId: Int,
    val showNext: Boolean,
    val showLeft: Boolean,
    val showRight: Boolean
) {
    ONE(0, R.drawable.tutorial_1, false, false, true),
    TWO(1, R.drawable.tutorial_2, false, true, true),
    THREE(2, R.drawable.tutorial_3, false, true, true),
    FOUR(3, R.drawable.tutorial_4, false, true, true),
    FIVE(4, R.drawable.tutorial_5, false, true, true),
    SIX(5, R.drawable.tutorial_6, true, true, false);

    companion object {
        /**
         * For example, from(7) matches no entry and returns ONE.
         */
        fun from(index:Int) = values().firstOrNull { item -> item.pageIndex == index } ?: ONE
    }
}
