/*
 * Draws one home tab as a Groupie grid cell through view binding, choosing its title, icon, color
 * and tap handling from the tab's resources and the isActive flag. Taps are passed to the listener
 * with the tab, so the host decides what to open.
 */
package jp.torravo.jtbhawaiiapp.ui.home.menu.item

import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemTopHomeGirdBinding
import jp.torravo.jtbhawaiiapp.ui.home.menu.HomeMenu

/**
 * Home　ホームメニュー（タブ） 　。
 *
 * @property homeMenu メニューParamタブManager
 * @property isActive　スタス。
 * @property listener クリックイベントListener。
 */
class TopHomeGridItem(
        private val homeMenu: HomeMenu,
        private val isActive: Boolean = true,
        val listener: HomeMenuItemTapListener
) : BindableItem<ItemTopHomeGirdBinding>() {

    override fun initializeViewBinding(view: View): ItemTopHomeGirdBinding {
        return ItemTopHomeGirdBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_top_home_gird

    override fun bind(viewBinding: ItemTopHomeGirdBinding, position: Int) {

        val context = viewBinding.root.context ?: return
        // There are three cases. An active tab shows its normal resources and forwards taps. An
        // inactive TAXI keeps its normal icon and color, shows its disabled title and still
        // forwards taps. Any other inactive tab gets its disabled look.
        if (isActive) {
            viewBinding.menuTitle.text = context.getString(homeMenu.menuTitleResId)
            viewBinding.menuIcon.setImageResource(homeMenu.menuIconResId)
            viewBinding.menuTitle
                    .setTextColor(ContextCompat.getColor(context, homeMenu.menuTitleColorResId))
            viewBinding.content.setOnClickListener {
                listener.onHomeMenuItemTap(homeMenu)
            }
        } else if(homeMenu == HomeMenu.TAXI){
            viewBinding.menuTitle.text = context.getString(homeMenu.menuTitleDisableResId)
            viewBinding.menuIcon.setImageResource(homeMenu.menuIconResId)
            viewBinding.menuTitle
                .setTextColor(ContextCompat.getColor(context, homeMenu.menuTitleColorResId))
            viewBinding.content.setOnClickListener {
                listener.onHomeMenuItemTap(homeMenu)
            }
        } else {
            // Inactive tabs other than TAXI keep their normal title text.
            viewBinding.menuTitle.text = context.getString(homeMenu.menuTitleResId)
            // 無効アイコンがないメニューはアイコン・色・クリックを設定しない
            homeMenu.menuIconDisableId?.let { menuIconDisableId ->
                viewBinding.menuIcon.setImageResource(menuIconDisableId)
                viewBinding.menuTitle
                        .setTextColor(ContextCompat.getColor(context, homeMenu.menuTitleColorDisabledResId))
                // In this case a tap is consumed, and only HOTEL still reaches the listener;
                // DIAGRAM and TRANSFER_TICKET do nothing.
                viewBinding.content.setOnClickListener {
                    if (homeMenu == HomeMenu.HOTEL){
                        listener.onHomeMenuItemTap(homeMenu)
                    }
                }
            }
        }
    }
}
