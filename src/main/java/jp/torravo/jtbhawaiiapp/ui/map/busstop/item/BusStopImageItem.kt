/*
 * Shows one pager image loaded with Coil. It uses a remote URL when one is set, and otherwise a
 * local resource id.
 */
package jp.torravo.jtbhawaiiapp.ui.map.busstop.item

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemBusStopPagerImageBinding

class BusStopImageItem(
    val url: String? = null,
    val resId: Int? = null,
) :
    BindableItem<ItemBusStopPagerImageBinding>() {


    override fun bind(viewBinding: ItemBusStopPagerImageBinding, position: Int) {

        // A non-empty url takes priority over resId; a null or empty url falls back to the
        // resource.
        if (!url.isNullOrEmpty()) { //リモートからロード
            viewBinding.image.let { imageView ->
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .build()
                // enqueue loads the image asynchronously and sets it into imageView when done.
                imageLoader.enqueue(request)
            }
        } else { //ローカルからロード
            viewBinding.image.let { imageView ->
                resId?.let {
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(resId)
                        .target(imageView)
                        .build()
                    imageLoader.enqueue(request)
                }
            }
        }
    }

    override fun getLayout() = R.layout.item_bus_stop_pager_image

    override fun initializeViewBinding(view: View): ItemBusStopPagerImageBinding {
        return ItemBusStopPagerImageBinding.bind(view)
    }
}
