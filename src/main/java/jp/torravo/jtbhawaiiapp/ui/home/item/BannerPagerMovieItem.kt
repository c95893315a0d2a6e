/*
 * Shows a banner in a WebView as a Groupie pager page. Each bind sets up the WebView and a
 * download handler. It then either loads the banner's url or renders its source string as HTML,
 * depending on the type returned by BannerType.from.
 */
package jp.torravo.jtbhawaiiapp.ui.home.item

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebViewClient
import android.widget.Toast
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemBannerPagerMovieBinding
import jp.torravo.jtbhawaiiapp.model.entity.Banner
import jp.torravo.jtbhawaiiapp.ui.home.BannerType

class BannerPagerMovieItem(val banner: Banner) :
    BindableItem<ItemBannerPagerMovieBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(viewBinding: ItemBannerPagerMovieBinding, position: Int) {
        viewBinding.webView.apply {
            // A plain WebViewClient makes links open inside this WebView instead of in a browser.
            webViewClient = WebViewClient()
            // Downloads are handed to an external viewer
            setDownloadListener { url, _, _, _, _ ->
                try {
                    // If no app handles ACTION_QUICK_VIEW for the URL, startActivity throws and a
                    // short toast is shown instead.
                    val intent = Intent(Intent.ACTION_QUICK_VIEW)
                    intent.data = Uri.parse(url)
                    viewBinding.root.context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        viewBinding.root.context,
                        R.string.error_download_pdf,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Media waits for a user tap before playing, and the wide viewport with overview mode
            // zooms the page out to fit the view width.
            settings.mediaPlaybackRequiresUserGesture = true
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true

            if (BannerType.from(banner.type) == BannerType.MOVIE) {
                banner.url?.let { url -> loadUrl(url) }
            } else if (BannerType.from(banner.type) == BannerType.MP4) {
                // An MP4 banner uses the markup in source rather than a URL. For any other type,
                // or a null url or source, the WebView keeps whatever it showed before.
                banner.source?.let { source -> loadData(source, "text/html; charset=utf-8", "utf-8") }
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_banner_pager_movie

    override fun initializeViewBinding(view: View) = ItemBannerPagerMovieBinding.bind(view)
}
