/*
 * Full-screen gallery that pages through image URLs passed in its Intent, with a page indicator
 * and an Up button that closes it. createIntent stores the list under KEY_URL_LIST and onCreate
 * reads it back for the pager adapter, so the gallery has pages only when it is started through
 * createIntent.
 */
package jp.torravo.jtbhawaiiapp.ui.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ActivityImageSlideGalleryBinding
import jp.torravo.jtbhawaiiapp.util.AppUIUtil

/**
 * 画像のスライドギャラリー
 */
class ImageSlideGalleryActivity : AppCompatActivity() {

    companion object {
        private const val KEY_URL_LIST = "URL_LIST"

        /**
         * Wraps the single url in a one-element list, so a gallery opened this way shows one page.
         */
        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, ImageSlideGalleryActivity::class.java)
                .putStringArrayListExtra(KEY_URL_LIST, arrayListOf(url))
        }
    }

    private lateinit var binding: ActivityImageSlideGalleryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_slide_gallery)
        // Lets bindings in the layout observe LiveData against this activity's lifecycle.
        binding.lifecycleOwner = this
        AppUIUtil.setToolbar(this, binding.appbar.toolbar)
        AppUIUtil.toggleUpButton(this, true)
        AppUIUtil.toggleAppbarLogo(this, false)

        // One page per URL; the indicator shows the page count and follows the pager.
        binding.imageGalleryViewpager.adapter =
            ImageSlideGalleryAdapter(this, intent.getStringArrayListExtra(KEY_URL_LIST))
        binding.indicator.setViewPager(binding.imageGalleryViewpager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up closes the gallery and returns to the screen that opened it.
            android.R.id.home -> finish()
        }
        // Returns super's result even after finish, so Home is not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }
}
