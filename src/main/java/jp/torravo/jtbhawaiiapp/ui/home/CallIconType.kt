/*
 * Pairs each call icon state with its drawable; ACTIVE and INACTIVE share one drawable.
 */
package jp.torravo.jtbhawaiiapp.ui.home

import jp.torravo.jtbhawaiiapp.R

enum class CallIconType(val iconResId: Int) {
    ACTIVE(R.drawable.call_icon),
    ACTIVE_WITH_BATCH(R.drawable.call_with_batch_icon),
    INACTIVE(R.drawable.call_icon)
}
