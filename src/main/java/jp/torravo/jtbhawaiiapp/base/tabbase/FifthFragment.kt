/*
 * Tab host whose root page is a new MenuFragment, created only when the tab shows no page yet.
 */
package jp.torravo.jtbhawaiiapp.base.tabbase

import androidx.fragment.app.Fragment

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.ui.menu.MenuFragment

/**
 * メニュータブ
 */
class FifthFragment : TabBaseFragment(R.layout.fragment_fifth) {

    override fun createStartPage(): Fragment? = MenuFragment.newInstance()
}
