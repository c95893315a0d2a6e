/*
 * Renders one spot search result as a single list row with its address. Image loading, category
 * text and coupon display follow the same rules as the card item. THE_BUS rows hide the image and
 * ignore taps on the row, but keep the go button.
 */
package jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.item

import android.view.View
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemSearchSpotRecyclerListBinding
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.SpotCategories

class SearchResultSpotListItem(
    private val index: Int,
    private val spot: Spot,
    private val category: SpotCategories,
    private val listener: SearchSpotListItemTouchListener
) : BindableItem<ItemSearchSpotRecyclerListBinding>() {

    override fun bind(viewBinding: ItemSearchSpotRecyclerListBinding, position: Int) {
        // スポットリスト番号
        viewBinding.listNumber.text = index.toString()

        // スポット名
        viewBinding.spotName.text = spot.name

        // 海外スポット名
        viewBinding.enSpotName.text = spot.enName

        // 住所名
        viewBinding.address.text = spot.addressName?.replace("\\n", "")

        // The image falls back from the first URL to the category placeholder, then to the generic
        // placeholder. It is loaded before the visibility for THE_BUS is set.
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

        // THE_BUSの時だけは非表示
        viewBinding.spotImage.isVisible = (category != SpotCategories.THE_BUS)

        // カテゴリ
        val largeCategoryName = spot.categoryList?.firstOrNull { it.level == "large" }
        // The middle-level name is preferred over the large-level one. If neither exists, the text
        // is null.
        val midCategoryName = spot.categoryList?.firstOrNull { it.level == "middle" }
        viewBinding.category.text = midCategoryName?.name ?: largeCategoryName?.name

        // The go button is shown for every category, including THE_BUS.
        viewBinding.gotoButton.isVisible = true

        // THE_BUSの時は処理を切替
        if (category == SpotCategories.THE_BUS) {
            // This empty listener replaces any row listener kept from an earlier bind of a
            // recycled view.
            viewBinding.root.setOnClickListener {
                // なにもしない
            }
        } else {
            viewBinding.root.setOnClickListener {
                listener.onTouchSpotCard(spot)
            }
        }

        // The go button reports the spot for every category.
        viewBinding.gotoButton.setOnClickListener {
            listener.onTouchGotoButton(spot)
        }

        // Visibility is set on both paths, so a recycled row never keeps another spot's coupon.
        if (spot.couponSummary != null) {
            viewBinding.couponArea.visibility = View.VISIBLE
            viewBinding.couponFeature.text = spot.couponSummary
        } else {
            viewBinding.couponArea.visibility = View.GONE
        }
    }

    override fun initializeViewBinding(view: View) = ItemSearchSpotRecyclerListBinding.bind(view)

    override fun getLayout() = R.layout.item_search_spot_recycler_list
}
