/*
 * Renders one spot search result as a Groupie card, either in a bus-stop layout or in the regular
 * spot layout, chosen by the category passed in. The caller may call setBusLocation first: it
 * builds the arrival text and keeps it in busLocation, and a later bind puts that text on the
 * card. The bind step fills the texts and loads the image through Coil. It also sets every view
 * that differs between the two layouts, so a recycled view does not keep settings from another
 * item. Taps are passed to the SearchSpotListItemTouchListener given to the constructor.
 */
package jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.item

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemSearchSpotCardListBinding
import jp.torravo.jtbhawaiiapp.model.entity.BusStopInfo
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.HiBusRoutes
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.SpotCategories

class SearchResultSpotCardItem(
    private val index: Int,
    val spot: Spot,
    private val hiBusRoutes: HiBusRoutes? = null,
    private val category: SpotCategories,
    private val listener: SearchSpotListItemTouchListener
) : BindableItem<ItemSearchSpotCardListBinding>() {

    /**
     * Arrival text built by setBusLocation and read only in bind. It stays null until
     * setBusLocation gives it a non-negative wait, so the busLocation view then shows no text.
     */
    private var busLocation:SpannableStringBuilder? = null

    /**
     * A null stop or a missing wait becomes -1, so the result is null. A wait of 0 gives the
     * arriving-soon text. A wait of 5 gives "約", then "5分" at double size, then "で到着予定".
     */
    fun setBusLocation(hiBusStopInfo: BusStopInfo? = null) {
        val wait = hiBusStopInfo?.wait ?: -1
        busLocation = when {
            wait < 0 -> null
            wait == 0 ->  SpannableStringBuilder("まもなく到着")
            else -> {
                SpannableStringBuilder("約").apply {
                    // The position after "約" is 1. After "5分" is added the length is 3, so the
                    // span covers indices 1 to 3. Because the span is exclusive at both ends, the
                    // later "で到着予定" is not enlarged.
                    val yakuStart = length
                    append("${wait}分").setSpan(RelativeSizeSpan(2.0f), yakuStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append("で到着予定")
                }
            }
        }
    }

    override fun bind(viewBinding: ItemSearchSpotCardListBinding, position: Int) {
        // The context is needed for getString on the route label; bind does nothing if it is
        // missing.
        val context = viewBinding.root.context ?: return

        // スポットリスト番号
        viewBinding.listNumber.text = index.toString()

        // スポット名
        viewBinding.spotName.text = spot.name?.replace("\\n", "\n")

        // 海外スポット名
        viewBinding.enSpotName.text = spot.enName

        // Image order: the first URL in the list, then the category's placeholder, then the
        // generic placeholder. Each one is enqueued on Coil's shared loader with spotImage as the
        // target.
        val imageUrl = spot.imageUrlList?.firstOrNull()
        if (imageUrl != null) {
            Coil.imageLoader(viewBinding.spotImage.context).enqueue(
                ImageRequest.Builder(viewBinding.spotImage.context).data(imageUrl).target(viewBinding.spotImage).build()
            )
        } else {
            // 画像がない場合はカテゴリに一致するプレースホルダーを表示
            category.placeHolderResId?.let {
                Coil.imageLoader(viewBinding.spotImage.context).enqueue(
                    ImageRequest.Builder(viewBinding.spotImage.context).data(it).target(viewBinding.spotImage).build()
                )
            } ?: run {
                Coil.imageLoader(viewBinding.spotImage.context).enqueue(
                    ImageRequest.Builder(viewBinding.spotImage.context).data(R.drawable.place_holder_any_spot)
                        .target(viewBinding.spotImage).build()
                )
            }
        }

        // カテゴリ
        val largeCategoryName = spot.categoryList?.firstOrNull { it.level == "large" }
        // The middle-level category name is preferred over the large-level one. If neither level
        // is present, the text is null.
        val midCategoryName = spot.categoryList?.firstOrNull { it.level == "middle" }
        viewBinding.category.text = midCategoryName?.name ?: largeCategoryName?.name

        // Bus cards hide the number, category, image and go button, and the else branch shows them
        // again. Both branches set these views on every bind.
        if (category == SpotCategories.HIBUS) {
            // hibusカードのみの表示設定
            viewBinding.hibusArea.isVisible = true
            // The route label is set only when hiBusRoutes was given.
            hiBusRoutes?.run {
                viewBinding.routeName.text = context.getString(this.labelResId)
            }
            viewBinding.remarks.text = spot.remarks
            viewBinding.busLocation.isVisible = true
            viewBinding.busLocation.text = busLocation
            viewBinding.spotName.maxLines = 2

            // 共通箇所の切替
            viewBinding.listNumber.isGone = true
            viewBinding.category.isGone = true
            viewBinding.spotImage.isGone = true
            viewBinding.gotoButton.isGone = true

            // A tap reports the spot and its route. Nothing happens if hiBusRoutes is null.
            viewBinding.root.setOnClickListener {
                hiBusRoutes?.run {
                    listener.onTouchHibusCard(spot, this)
                }
            }
        } else {
            // hibusカードのみの表示設定
            viewBinding.hibusArea.isGone = true
            viewBinding.busLocation.isGone = true
            viewBinding.spotName.maxLines = 1

            // 共通箇所の表示・非表示設定
            viewBinding.category.isVisible = true
            viewBinding.listNumber.isVisible = true
            viewBinding.gotoButton.isVisible = true
            // THE_BUSの時だけは非表示
            if (category != SpotCategories.THE_BUS) {
                viewBinding.spotImage.isVisible = true
                viewBinding.root.setOnClickListener {
                    listener.onTouchSpotCard(spot)
                }
            } else {
                viewBinding.spotImage.isGone = true
                // This empty listener replaces any card listener left on the view by an earlier
                // bind.
                viewBinding.root.setOnClickListener {
                    // なにもしない
                }
            }
            viewBinding.gotoButton.setOnClickListener {
                listener.onTouchGotoButton(spot)
            }
        }

        // The coupon area shows only when a summary exists and is set on every bind.
        if (spot.couponSummary != null) {
            viewBinding.couponArea.visibility = View.VISIBLE
            viewBinding.couponFeature.text = spot.couponSummary
        } else {
            viewBinding.couponArea.visibility = View.GONE
        }
    }

    override fun initializeViewBinding(view: View) = ItemSearchSpotCardListBinding.bind(view)

    override fun getLayout() = R.layout.item_search_spot_card_list
}
