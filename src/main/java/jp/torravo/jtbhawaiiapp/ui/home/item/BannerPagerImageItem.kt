/*
 * Shows one banner as a Groupie pager page: its image is loaded through Coil into the bound
 * ImageView, and tapping the page passes the banner to the caller's listener.
 */
package jp.torravo.jtbhawaiiapp.ui.home.item

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemBannerPagerImageBinding
import jp.torravo.jtbhawaiiapp.model.entity.Banner

class BannerPagerImageItem(val banner: Banner, val listener: (Banner) -> Unit) :
    BindableItem<ItemBannerPagerImageBinding>() {

    override fun bind(viewBinding: ItemBannerPagerImageBinding, position: Int) {
        viewBinding.image.apply {
            // Coil's shared loader fetches banner.imagePath asynchronously with the ImageView as
            // target, so bind returns before the image appears.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context).data(banner.imagePath).target(this).build()
            )
        }
        viewBinding.root.setOnClickListener {
            listener(banner)
        }
    }

    override fun getLayout(): Int = R.layout.item_banner_pager_image

    override fun initializeViewBinding(view: View) = ItemBannerPagerImageBinding.bind(view)
}
