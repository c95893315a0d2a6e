package jp.torravo.jtbhawaiiapp.base.tabbase

import androidx.fragment.app.Fragment

import jp.torravo.jtbhawaiiapp.R

/**
 * 中央のタブ. The slot under the QR code button; it shows no page.
 */
class ThirdFragment : TabBaseFragment(R.layout.fragment_third) {

    override fun createStartPage(): Fragment? = null
}
