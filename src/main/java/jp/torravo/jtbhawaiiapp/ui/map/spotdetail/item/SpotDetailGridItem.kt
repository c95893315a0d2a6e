/*
 * Shows one label-and-detail row of a spot's detail list as a Groupie item bound through view
 * binding. On each bind it turns escaped line breaks into real ones, can linkify web and email
 * addresses, and shades the row by adapter position so neighbouring rows alternate.
 */
package jp.torravo.jtbhawaiiapp.ui.map.spotdetail.item

import android.content.Context
import android.text.util.Linkify
import android.view.View

import androidx.core.content.ContextCompat

import com.xwray.groupie.viewbinding.BindableItem

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemSpotDetailGridBinding

class SpotDetailGridItem(
    val context: Context,
    val position: Int,
    private val label: String,
    val detail: String,
    private val isAutoLinkActive: Boolean = false,
    ) : BindableItem<ItemSpotDetailGridBinding>() {

    override fun bind(viewBinding: ItemSpotDetailGridBinding, position: Int) {
        viewBinding.label.text = label
        // The pattern is a literal backslash followed by n, so a stored detail containing that
        // two-character sequence shows as two lines.
        viewBinding.detailText = detail.replace("\\n", "\n")
        if (isAutoLinkActive) {
            viewBinding.detail.autoLinkMask = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES
        }
        // This uses the bind parameter, which shadows the constructor's position. Row 0 or 2 gets
        // colorPrimaryDark, while row 3 gives 3 % 2 = 1 and gets text_box_background.
        viewBinding.container.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (position % 2 == 0) R.color.colorPrimaryDark else R.color.text_box_background)
        )
    }

    override fun getLayout(): Int = R.layout.item_spot_detail_grid

    override fun initializeViewBinding(view: View) = ItemSpotDetailGridBinding.bind(view)
}
