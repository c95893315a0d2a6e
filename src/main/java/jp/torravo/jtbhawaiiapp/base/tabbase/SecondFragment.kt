/*
 * Tab host whose root page is a new TopMapFragment, created only when the tab shows no page yet.
 */
package jp.torravo.jtbhawaiiapp.base.tabbase

import androidx.fragment.app.Fragment

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.ui.map.TopMapFragment

/**
 * マップタブ
 */
class SecondFragment : TabBaseFragment(R.layout.fragment_second) {

    override fun createStartPage(): Fragment? = TopMapFragment.newInstance()
}
