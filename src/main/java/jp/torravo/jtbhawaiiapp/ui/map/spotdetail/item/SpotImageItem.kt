/*
 * Shows one spot photo as a Groupie item, loading its URL into the bound ImageView through Coil
 * each time the item is bound.
 */
package jp.torravo.jtbhawaiiapp.ui.map.spotdetail.item

import android.view.View
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.xwray.groupie.viewbinding.BindableItem

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemSpotPagerImageBinding

class SpotImageItem(val url: String) : BindableItem<ItemSpotPagerImageBinding>() {

    override fun bind(viewBinding: ItemSpotPagerImageBinding, position: Int) {
        val imageView: ImageView = viewBinding.image
        imageView.run {
            val request = ImageRequest.Builder(context)
                .data(url)
                .target(imageView)
                .build()

            // enqueue returns at once; the image arrives asynchronously and is set on imageView as
            // the request's target.
            Coil.imageLoader(context).enqueue(request)
        }
    }

    override fun getLayout(): Int = R.layout.item_spot_pager_image

    override fun initializeViewBinding(view: View) = ItemSpotPagerImageBinding.bind(view)
}
