/*
 * Groupie item for one tutorial page. Groupie inflates the layout from getLayout and wraps it
 * through initializeViewBinding, and bind then loads the page's drawable into the image view.
 */
package jp.torravo.jtbhawaiiapp.ui.tutorial.item

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemTutorialPageBinding
import jp.torravo.jtbhawaiiapp.ui.tutorial.TutorialPages

class TutorialPageItem(
    private val tutorialPage: TutorialPages
) : BindableItem<ItemTutorialPageBinding>() {

    override fun bind(viewBinding: ItemTutorialPageBinding, position: Int) {
        with(viewBinding.image) {
            // Uses Coil's shared loader. enqueue returns at once, and the image appears when the
            // asynchronous load completes.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context).data(tutorialPage.imageResId).target(this).build()
            )
        }
    }

    override fun initializeViewBinding(view: View) = ItemTutorialPageBinding.bind(view)

    override fun getLayout() = R.layout.item_tutorial_page
}
