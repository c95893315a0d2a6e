/*
 * Binds one free-word search result Spot into a Groupie list row, filling in its number, names,
 * address, category label, thumbnail, a go-to button and an optional coupon area. For the
 * thumbnail, the spot's large category code and then its middle category code go through
 * SpotCategories.from to choose a fallback placeholder. The spot's first image URL is loaded
 * instead whenever one exists. Row and button clicks are passed to the listener along with the
 * bound Spot.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword.item

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemFreeWordSpotSearchResultBinding
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.SpotCategories
import jp.torravo.jtbhawaiiapp.ui.map.route.PlaceMode

/**
 * listNumber is the number printed on the row and is separate from the adapter position that bind
 * receives; placeMode only chooses the go-to button icon.
 */
class FreeWordSpotSearchResultItem(
    private val placeMode: PlaceMode,
    private val listNumber: Int,
    val spot: Spot,
    val listener: FreeWordSearchResultItemListener
) : BindableItem<ItemFreeWordSpotSearchResultBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_free_word_spot_search_result
    }

    override fun bind(viewBinding: ItemFreeWordSpotSearchResultBinding, position: Int) {
        viewBinding.apply {
            // The qualified this is required because inside apply the bare name listNumber refers
            // to the binding's TextView, not to the constructor Int.
            listNumber.text = this@FreeWordSpotSearchResultItem.listNumber.toString()
            name.text = spot.name
            enSpotName.text = spot.enName
            // In Kotlin source "\\n" is the two characters backslash and n, so this removes
            // escaped line-break sequences from the text, not real newlines; a null address leaves
            // the text null.
            address.text = spot.addressName?.replace("\\n", "")

            val largeCategory = spot.categoryList?.firstOrNull { it.level == "large" }
            val middleCategory = spot.categoryList?.firstOrNull { it.level == "middle" }

            // The middle category name is preferred. With no middle entry the large name is shown,
            // and with neither the label is null.
            category.text = middleCategory?.name ?: largeCategory?.name

            // A missing large category turns into an empty code, which no SpotCategories entry
            // has, so the lookup returns null and the middle-category branch runs. Example: large
            // code "03" gives GOURMET, and placeholder_gourmet is used when there is no image URL.
            val spotCategories = SpotCategories.from(largeCategory?.code ?: "")
            if (spotCategories != null) {
                val imageUrl = spot.imageUrlList?.firstOrNull()
                // In this branch and the other two, an image URL takes priority; the matched
                // category only decides which placeholder appears when the spot has no image.
                if (imageUrl != null) {
                    // 画像を読み込む
                    Coil.imageLoader(image.context).enqueue(
                        ImageRequest.Builder(image.context).data(imageUrl).target(image).build()
                    )
                } else {
                    // 大カテゴリーがわかる場合は大カテゴリー画像を表示
                    val placeHolderResoureId = spotCategories.placeHolderResId
                    // HIBUS matches code "0" but has no placeholder, so it ends up on the generic
                    // any-spot image here.
                    if (placeHolderResoureId != null) {
                        Coil.imageLoader(image.context).enqueue(
                            ImageRequest.Builder(image.context).data(placeHolderResoureId).target(image).build()
                        )
                    } else {
                        // 代替画像がない場合はその他のplace_holder_any_spotを表示
                        Coil.imageLoader(image.context).enqueue(
                            ImageRequest.Builder(image.context).data(R.drawable.place_holder_any_spot).target(image).build()
                        )
                    }
                }
            } else {
                // 中カテゴリーがわかる場合は中カテゴリー画像を表示
                val spotCategoriesCenter = SpotCategories.from(middleCategory?.code ?: "")
                // This runs only when the large code matched nothing. Example: large "05" matches
                // no entry, but middle "0507" gives SPA_MASSAGE and its spa placeholder.
                if (spotCategoriesCenter != null) {
                    val imageUrl = spot.imageUrlList?.firstOrNull()
                    if (imageUrl != null) {
                        // 画像を読み込む
                        Coil.imageLoader(image.context).enqueue(
                            ImageRequest.Builder(image.context).data(imageUrl).target(image).build()
                        )
                    } else {
                        val placeHolderResoureIdCenter = spotCategoriesCenter.placeHolderResId
                        if (placeHolderResoureIdCenter != null) {
                            Coil.imageLoader(image.context).enqueue(
                                ImageRequest.Builder(image.context).data(placeHolderResoureIdCenter).target(image).build()
                            )
                        } else {
                            Coil.imageLoader(image.context).enqueue(
                                ImageRequest.Builder(image.context).data(R.drawable.place_holder_any_spot).target(image).build()
                            )
                        }
                    }
                } else {
                    // どのカテゴリーでもない場合はその他のplace_holder_any_spotを表示
                    // 画像があれば画像を表示
                    val imageUrl = spot.imageUrlList?.firstOrNull()
                    // Neither code matched, so no category placeholder exists and the generic
                    // image is the only fallback.
                    if (imageUrl != null) {
                        // 画像を読み込む
                        Coil.imageLoader(image.context).enqueue(
                            ImageRequest.Builder(image.context).data(imageUrl).target(image).build()
                        )
                    } else {
                        Coil.imageLoader(image.context).enqueue(
                            ImageRequest.Builder(image.context).data(R.drawable.place_holder_any_spot).target(image).build()
                        )
                    }
                }
            }

            gotoButton.setImageResource(placeMode.gotoButtonResId)

            // Both lambdas capture this item's spot and replace any listener left on a reused row
            // view.
            root.setOnClickListener { listener.onClickSpotItem(spot) }
            gotoButton.setOnClickListener { listener.onClickSpotGotoButton(spot) }


            // クーポンがある場合はクーポンエリアを表示
            if (spot.couponSummary != null) {
                // Visibility is set on both branches so that a reused row from a spot with a
                // coupon does not keep showing the coupon area.
                couponArea.visibility = View.VISIBLE
                couponFeature.text = spot.couponSummary
            } else {
                couponArea.visibility = View.GONE
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemFreeWordSpotSearchResultBinding {
        return ItemFreeWordSpotSearchResultBinding.bind(view)
    }
}
