/*
 * Builds the pages of a ViewPager, one per URL in the list, each showing that URL's image.
 * instantiateItem inflates the gallery item layout and asks Coil to load the URL. On success, the
 * loaded drawable is handed to the page's image view. On failure, the image view loads the file
 * that OfflineDataLoadService gives for the same URL. The page view is also the key object
 * returned to the pager, so isViewFromObject and destroyItem work on that view directly.
 */
package jp.torravo.jtbhawaiiapp.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemImageSlideGallaryBinding
import jp.torravo.jtbhawaiiapp.service.OfflineDataLoadService

class ImageSlideGalleryAdapter(private val context: Context, private val urlList: List<String>?) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // A page matches only its own view; an object that is not a View gives false.
        return view == obj as? View
    }

    override fun getCount(): Int {
        // A null list gives zero pages.
        return urlList?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_image_slide_gallary, container, false)
        // If the binding is not the gallery item type, it is null and both callbacks below leave
        // the image view untouched.
        val binding = DataBindingUtil.bind<ViewDataBinding>(view) as? ItemImageSlideGallaryBinding

        // An index outside the list gives null, so the request has no data and the offline
        // fallback is skipped.
        val url = urlList?.getOrNull(position)

        val imageLoader = ImageLoader(context)
        // The target is a set of callbacks, so this request draws nothing itself; the callbacks
        // decide what reaches the image view.
        imageLoader.enqueue(ImageRequest.Builder(context)
            .data(url)
            .target(
                onStart = {},
                onError = { drawable ->
                    // Fall back to the locally stored copy of the image
                    if(url != null) {
                        // The remote URL is mapped to a local file, which is then loaded into the
                        // same image view.
                        val file = OfflineDataLoadService.fetchFileWithUrl(context, url)
                        binding?.slideImageGalleryImage?.also {
                            Coil.imageLoader(it.context).enqueue(ImageRequest.Builder(it.context)
                                .data(file)
                                .target(it).build())
                        }
                    }
                },
                onSuccess = { result ->
                    binding?.slideImageGalleryImage?.also {
                        // The decoded drawable is sent through a second request aimed at the image
                        // view, so it is shown the way Coil shows any target.
                        Coil.imageLoader(it.context).enqueue(ImageRequest.Builder(it.context)
                            .data(result)
                            .target(it).build())
                    }
                }
            ).build()
        )
        // The page must be attached to the container before it is returned, as PagerAdapter
        // expects.
        container.addView(binding?.root)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
