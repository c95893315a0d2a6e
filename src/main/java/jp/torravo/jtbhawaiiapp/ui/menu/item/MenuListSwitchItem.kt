/*
 * Shows one Menus entry as a list row with a switch and keeps the on/off state in switchChecked
 * across rebinds. A tap on the row and a flip of the switch both update that state, and a change
 * of the switch calls listener with the entry and the new value. For USE_CREDENTIAL, the keyguard
 * lock state is checked at bind, on tap and on switch change. With no secure lock screen, the
 * sub-label shows, taps are ignored and the switch is forced off without notifying.
 */
package jp.torravo.jtbhawaiiapp.ui.menu.item

import android.app.KeyguardManager
import android.content.Context
import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemMenuListSwitchBinding
import jp.torravo.jtbhawaiiapp.ui.menu.Menus

class MenuListSwitchItem(
    private val menuItem: Menus,
    var switchChecked: Boolean,
    val listener: (Menus, Boolean) -> Unit,
) : BindableItem<ItemMenuListSwitchBinding>() {
    override fun bind(
        viewBinding: ItemMenuListSwitchBinding,
        position: Int,
    ) {
        val context = viewBinding.root.context ?: return

        // ラベル画像セット
        viewBinding.menuLabel.text = context.getString(menuItem.labelResId)
        viewBinding.menuIcon.setImageResource(menuItem.iconResId)

        // サブラベルセット
        if (menuItem.subLabelResId != null) {
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
            // A missing KeyguardManager counts as not secure, so the sub-label then shows.
            if (menuItem == Menus.USE_CREDENTIAL) {
                // ロック設定なかったら表示
                if (!(keyguardManager?.isKeyguardSecure ?: false)) {
                    viewBinding.menuSubLabel.text = context.getString(menuItem.subLabelResId)
                    viewBinding.menuSubLabel.visibility = View.VISIBLE
                } else {
                    viewBinding.menuSubLabel.visibility = View.GONE
                }
            }
        } else {
            viewBinding.menuSubLabel.visibility = View.GONE
        }

        // クリックイベントセット
        viewBinding.root.setOnClickListener {
            // 認証切り替え
            if (menuItem == Menus.USE_CREDENTIAL) {
                // ロック設定なかったら処理しない
                val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
                // With no secure lock, a row tap changes nothing and no notification is sent.
                if (!(keyguardManager?.isKeyguardSecure ?: false)) return@setOnClickListener
            }

            // Example: false becomes true here, and the switch is then set to true.
            switchChecked = !switchChecked
            // The value changes, so this runs the checked-change listener below, which notifies.
            viewBinding.actionSwitch.isChecked = switchChecked
        }

        // Clearing the listener first means that restoring the stored state on rebind doesn't fire
        // an old listener and report a change the user didn't make.
        viewBinding.actionSwitch.setOnCheckedChangeListener(null)
        viewBinding.actionSwitch.isChecked = switchChecked

        viewBinding.actionSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (menuItem == Menus.USE_CREDENTIAL) {
                // ロック設定されていなかったら認証無効
                val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
                if (!(keyguardManager?.isKeyguardSecure ?: false)) {
                    // This fires the listener again with false; that call takes the same early
                    // return, so listener is not called and switchChecked is not updated.
                    viewBinding.actionSwitch.isChecked = false
                    return@setOnCheckedChangeListener
                }
            }
            switchChecked = isChecked
            // The switch already has this value, so no second listener call happens.
            viewBinding.actionSwitch.isChecked = switchChecked
            listener(menuItem, switchChecked)
        }
    }

    override fun initializeViewBinding(view: View): ItemMenuListSwitchBinding {
        return ItemMenuListSwitchBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_menu_list_switch
    }
}
