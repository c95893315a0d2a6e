/*
 * Shows the tutorial as swipeable pages in a ViewPager2 fed by a Groupie adapter, with one item
 * per TutorialPages entry. Each time a page is selected, the callback looks up that page's flags
 * to show or hide the next, left and right buttons and to set their click actions again. The next
 * button records through the view model that the tutorial was shown, opens the main screen and
 * finishes this one.
 */
package jp.torravo.jtbhawaiiapp.ui.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.MainActivity
import jp.torravo.jtbhawaiiapp.databinding.ActivityTutorialBinding
import jp.torravo.jtbhawaiiapp.ui.tutorial.item.TutorialPageItem

@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity() {

    private val viewModel by viewModels<TutorialViewModel>()
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    lateinit var binding: ActivityTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        binding.lifecycleOwner = this
        binding.pager.adapter = groupAdapter
        // The click listeners are set again on every selection, so each lambda captures the
        // current position.
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The position is matched against pageIndex, and an unmatched position falls
                    // back to ONE.
                    val tutorialPage = TutorialPages.from(position)
                    if (tutorialPage.showNext) {
                        binding.nextButton.visibility = View.VISIBLE
                        binding.nextButton.setOnClickListener {
                            // Only SIX has showNext set, so the flag is saved only after the last
                            // page is reached.
                            viewModel.hasShowTutorial = true
                            startActivity(MainActivity.createIntent(this@TutorialActivity))
                            // Switch to the main screen without a transition animation
                            overridePendingTransition(0, 0)
                            finish()
                        }
                    } else {
                        binding.nextButton.visibility = View.GONE
                    }
                    if (tutorialPage.showLeft) {
                        binding.toLeft.visibility = View.VISIBLE
                        binding.toLeft.setOnClickListener {
                            // For example, at position 3 this moves to 2. Left is hidden at
                            // position 0, so this never asks for -1.
                            binding.pager.currentItem = position - 1
                        }
                    } else {
                        binding.toLeft.visibility = View.GONE
                    }
                    if (tutorialPage.showRight) {
                        binding.toRight.visibility = View.VISIBLE
                        binding.toRight.setOnClickListener {
                            // Right is hidden on SIX at position 5, so this never goes past the
                            // last page.
                            binding.pager.currentItem = position + 1
                        }
                    } else {
                        binding.toRight.visibility = View.GONE
                    }
                }
            }
        )
        // Items follow enum declaration order, so an adapter position equals pageIndex only while
        // the entries stay declared from 0 upward.
        groupAdapter.update(TutorialPages.values().map { TutorialPageItem(it) })
        binding.indicator.setViewPager(binding.pager)
    }

    companion object {
        /**
         * The intent carries no extras.
         */
        fun createIntent(context: Context) = Intent(context, TutorialActivity::class.java)
    }
}
