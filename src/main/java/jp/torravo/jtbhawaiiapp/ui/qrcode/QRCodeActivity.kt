/*
 * Shows the OliOli card screen: a pager with a QR code page and a bar code page under a tab strip,
 * the card artwork, and a mascot image sliding back and forth across the tab width. onCreate hides
 * the views that need card data, links the pager to a Groupie adapter through TabLayoutMediator,
 * then asks the view model to load card and user data. Each emission of oliOliLiveData fills the
 * text fields. When the emission has a color, it also swaps in the card images, shows the hidden
 * views and replaces the pager pages and tab views. The pager height is read once after the first
 * layout and passed to each page item; the same layout callback starts the slide animation, which
 * onDestroy cancels.
 */
package jp.torravo.jtbhawaiiapp.ui.qrcode

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayoutMediator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dagger.hilt.android.AndroidEntryPoint

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ActivityQrcodeBinding
import jp.torravo.jtbhawaiiapp.ui.OliOliCard
import jp.torravo.jtbhawaiiapp.ui.qrcode.item.AnyCodeItem
import jp.torravo.jtbhawaiiapp.ui.widget.QrCodeImageDialog
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.DateUtils

import kotlin.random.Random

@AndroidEntryPoint
class QRCodeActivity : Hilt_QRCodeActivity() {
    companion object {
        fun createIntent(context: Context) = Intent(context, QRCodeActivity::class.java)
    }

    lateinit var binding: ActivityQrcodeBinding
    /**
     * Pager height in pixels, set once by the global layout listener; it stays 0 until that first
     * layout pass and is then passed to each AnyCodeItem.
     */
    var height = 0
    /**
     * Kept so onDestroy can cancel the looping slide animation.
     */
    private var animatorSet: AnimatorSet? = null

    private val viewModel: QRCodeViewModel by viewModels()

    private var groupAdapter: GroupAdapter<GroupieViewHolder> = com.xwray.groupie.GroupAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode)
        binding.lifecycleOwner = this@QRCodeActivity
        AppUIUtil.setToolbar(this, binding.appbar.toolbar)
        AppUIUtil.toggleUpButton(this, true)
        AppUIUtil.toggleAppbarLogo(this, false)

        binding.time.format12Hour = null

        // These views start hidden and are shown only once the observer receives a card color.
        binding.olioliCard.visibility = View.INVISIBLE
        binding.expDateLabel.visibility = View.GONE
        binding.dfsIcon.visibility = View.GONE
        binding.hibusIcon.visibility = View.GONE

        binding.olioliCard.setImageResource(OliOliCard.QROliOliCard.GOLD.cardResId)
        // nextInt(0, 5) yields 0 to 4, so one of the five icons is picked at random and from()
        // never needs its fallback here.
        binding.movingPicture.setImageResource(OliOliIcon.from(Random.nextInt(0, 5)).iconResId)

        // Sizes are 0 before layout, so the pager height and the tab and image widths are read in
        // the first global layout callback. The callback unregisters itself, so the animation is
        // set up only once.
        binding.pager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                height = binding.pager.height
                binding.pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                setupAnimation(binding.tab.width, binding.movingPicture.width)
            }
        })
        setupTab()

        viewModel.oliOliLiveData.observe(this) {
            // A null departureDate returns from the whole observer call, leaving every later field
            // unset for this emission.
            binding.cardNumber.text =
                DateUtils.dateStr2OliOliCardDate(it.departureDate ?: return@observe, "yyyy-MM-dd")
            binding.expDate.text =
                DateUtils.dateStr2OliOliCardDateSmall(it.departureDate ?: return@observe, "yyyy-MM-dd")
            binding.dfsNumber.text = "DFS-${it.dfs}"
            binding.olioli = it
            binding.tourNumber.text = viewModel.userData?.tourNo
            // With no color, the GOLD placeholder stays invisible and neither the pages nor the
            // custom tabs are built.
            it.color?.let { c ->
                val card = OliOliCard.QROliOliCard.from(c)
                binding.olioliCard.setImageResource(card.cardResId)
                binding.olioliCardLogo.setImageResource(card.logoResId)
                binding.rank.setImageResource(card.rankResId)
                binding.olioliCard.visibility = View.VISIBLE
                it.childNum?.let {
                    binding.childNum.visibility = View.VISIBLE
                }

                // 以下はオリオリカード情報がセットされていないとダメ
                binding.expDateLabel.visibility = View.VISIBLE
                binding.dfsIcon.visibility = View.VISIBLE
                binding.hibusIcon.visibility = View.VISIBLE

                // Replaces the pager contents with a QR page and a bar code page, and a click on
                // either page shows a QrCodeImageDialog tagged with that code's name. A null
                // qrCode or dfs returns before the update, so neither page appears.
                groupAdapter.update(
                    listOf(AnyCodeItem(
                        Codes.QR_CODE,
                        it.qrCode ?: return@observe,
                        height) {
                        it.qrCode?.let { code ->
                            QrCodeImageDialog(Codes.QR_CODE, code).show(
                                supportFragmentManager,
                                Codes.QR_CODE.name
                            )
                        }

                    },
                        AnyCodeItem(
                            Codes.BAR_CODE,
                            it.dfs ?: return@observe,
                            height) {
                            it.dfs?.let { code ->
                                QrCodeImageDialog(Codes.BAR_CODE, code).show(
                                    supportFragmentManager,
                                    Codes.BAR_CODE.name
                                )
                            }

                        }
                    )
                )
                // Runs after the adapter update so the mediator has tabs at each Codes index.
                // getTabAt yields null for a missing index, which skips that tab. Each custom
                // icon-and-label view replaces the text label set by the mediator.
                Codes.values().forEach { c ->
                    val tabView = layoutInflater.inflate(R.layout.view_qr_tab, null)
                    binding.tab.getTabAt(c.index)?.customView = tabView
                    val icon: ImageView = tabView.findViewById(R.id.icon)!!
                    icon.setBackgroundResource(c.tabIconResId)
                    tabView.findViewById<TextView>(R.id.name)!!.setText(c.tabLabelResId)
                }
            }
        }
        viewModel.loadOliOliInfo()
        viewModel.loadUserData()
    }

    private fun setupTab() {
        binding.pager.adapter = groupAdapter
        TabLayoutMediator(
            binding.tab,
            binding.pager
        ) { tab, position -> tab.text = getString(Codes.from(position).tabLabelResId) }.attach()
    }

    private fun setupAnimation(moveWidth: Int, imageWidth: Int) {
        // Slides the image to the right end of the tab strip. For example, a tab width of 1080 and
        // an image width of 120 give a translationX of 959.
        val animator = ObjectAnimator.ofFloat(
            binding.movingPicture,
            "translationX", moveWidth.toFloat() - imageWidth - 1
        ).apply {
            duration = 1600
            // REVERSE with INFINITE repeats moves the image out and back, 1600 ms each way, with
            // no end.
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        animatorSet = AnimatorSet().apply {
            playSequentially(animator)
            addListener(object : AnimatorListenerAdapter() {
                var canceled = false

                override fun onAnimationStart(animation: Animator) {
                    canceled = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                // Restarts the set whenever it ends without a cancel. Cancelling also calls
                // onAnimationEnd, so the flag keeps onDestroy's cancel from starting it again.
                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) animation.start()
                }
            })
            start()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the activity, and super still runs for every item.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Stops the endless animation before the reference is dropped; without this it would keep
        // running after the activity is destroyed.
        animatorSet?.cancel()
        animatorSet = null
        super.onDestroy()
    }
}
