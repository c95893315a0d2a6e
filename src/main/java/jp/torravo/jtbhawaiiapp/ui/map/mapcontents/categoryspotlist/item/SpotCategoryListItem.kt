/*
 * Renders one row of the category menu. The row shows a label and an icon that depends on whether
 * the row is selected. A tap goes either to the HiBus callback or to the general category
 * callback.
 */
package jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.item

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemSpotCategoryBinding
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.SpotCategories

class SpotCategoryListItem(
    private val category: SpotCategories,
    private val isSelected: Boolean,
    val listener: SpotCategoryItemTouchListener
) : BindableItem<ItemSpotCategoryBinding>() {

    override fun bind(viewBinding: ItemSpotCategoryBinding, position: Int) {
        // If the context is missing, nothing is bound, since the label needs getString.
        val context = viewBinding.root.context ?: return
        viewBinding.isSelected = isSelected

        // The icon goes on the start side only. The zeros remove any top, end or bottom drawable.
        viewBinding.label.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if(isSelected) category.menuIconSelectedResId else category.menuIconUnselectedResId, 0, 0, 0)

        viewBinding.label.text = context.getString(category.labelResId)

        viewBinding.root.setOnClickListener {
            // The category is looked up again from its index through SpotCategories.from. Only a
            // HIBUS result calls onTouchHiBusItem; every other category goes to
            // onTouchCategoryItem with this row's category.
            if(SpotCategories.from(category.index) == SpotCategories.HIBUS) {
                listener.onTouchHiBusItem()
            } else {
                listener.onTouchCategoryItem(category)
            }
        }
    }

    override fun initializeViewBinding(view: View) = ItemSpotCategoryBinding.bind(view)

    override fun getLayout() = R.layout.item_spot_category
}
