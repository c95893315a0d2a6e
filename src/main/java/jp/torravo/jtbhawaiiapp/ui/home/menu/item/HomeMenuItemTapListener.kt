/*
 * Callback that grid cells call with the tab whose cell was tapped.
 */
package jp.torravo.jtbhawaiiapp.ui.home.menu.item

import jp.torravo.jtbhawaiiapp.ui.home.menu.HomeMenu

interface HomeMenuItemTapListener {

    /**
     * 選択メニューを制御
     *
     * @param menu
     */
    fun onHomeMenuItemTap(menu: HomeMenu)
}
