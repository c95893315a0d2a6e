/*
 * Shows one Menus entry as a Groupie list row. bind fills the label, icon and optional sub-label
 * from the entry's resource ids, picks the trailing icon, and passes the entry to the listener on
 * each tap. initializeViewBinding and getLayout tell Groupie which layout to use and how to wrap
 * it.
 */
package jp.torravo.jtbhawaiiapp.ui.menu.item

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemMenuListBinding
import jp.torravo.jtbhawaiiapp.ui.menu.Menus

class MenuListItem(
    private val menuItem: Menus,
    val listener: (Menus) -> Unit,
) : BindableItem<ItemMenuListBinding>() {
    override fun bind(
        viewBinding: ItemMenuListBinding,
        position: Int,
    ) {
        val context =  viewBinding.root.context ?: return

        // ラベル画像セット
        viewBinding.menuLabel.text = context.getString(menuItem.labelResId)
        viewBinding.menuIcon.setImageResource(menuItem.iconResId)

        // サブラベルセット
        if (menuItem.subLabelResId != null) {
            viewBinding.menuSubLabel.text = context.getString(menuItem.subLabelResId)
            viewBinding.menuSubLabel.visibility = View.VISIBLE
        } else {
            viewBinding.menuSubLabel.visibility = View.GONE
        }

        // アイコン画像セット
        if (menuItem == Menus.LOGOUT) {
            viewBinding.linkIcon.visibility = View.GONE
        } else if (menuItem.externalLinkUrlResId != null) {
            viewBinding.linkIcon.visibility = View.VISIBLE
            viewBinding.linkIcon.setImageResource(R.drawable.icon_external_link)
        } else {
            viewBinding.linkIcon.visibility = View.VISIBLE
            viewBinding.linkIcon.setImageResource(R.drawable.icon_arrow_right)
        }

        // クリックイベントをセット
        viewBinding.setOnClick {
            listener(menuItem)
        }
    }

    override fun initializeViewBinding(view: View): ItemMenuListBinding {
        return ItemMenuListBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_menu_list
    }
}
