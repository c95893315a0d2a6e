/*
 * Tab host whose root page is a new TopHomeFragment, created only when the tab shows no page yet.
 */
package jp.torravo.jtbhawaiiapp.base.tabbase

import androidx.fragment.app.Fragment

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.ui.home.TopHomeFragment

/**
 * ホームタブ
 */
class FirstFragment : TabBaseFragment(R.layout.fragment_first) {

    override fun createStartPage(): Fragment? = TopHomeFragment.newInstance()
}
