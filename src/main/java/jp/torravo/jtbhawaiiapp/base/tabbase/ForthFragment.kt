/*
 * Tab host for fragment_forth whose root page is a new NotificationFragment, created only when no
 * start page exists.
 */
package jp.torravo.jtbhawaiiapp.base.tabbase

import androidx.fragment.app.Fragment

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.ui.notification.NotificationFragment

/**
 * お知らせタブ
 */
class ForthFragment : TabBaseFragment(R.layout.fragment_forth) {

    override fun createStartPage(): Fragment? = NotificationFragment.newInstance()
}
