/*
 * Pager page for one spot search result. bind fills the number, the names and a category label,
 * then loads an image through Coil: the spot's first image URL if there is one, otherwise a
 * placeholder chosen from the first category level that SpotCategories recognises, large before
 * middle. Taps on the page and on its goto button go to separate listener callbacks, and the
 * coupon area is shown only when the spot has a coupon summary.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword.item

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.xwray.groupie.viewbinding.BindableItem
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ItemFreeWordSearchResultSpotPagerBinding
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.SpotCategories
import jp.torravo.jtbhawaiiapp.ui.map.route.PlaceMode

class FreeWordSearchResultSpotPagerItem(
    private val placeMode: PlaceMode,
    private val spot: Spot,
    private val listNumber: Int,
    private val listener: FreeWordSearchResultItemListener
) : BindableItem<ItemFreeWordSearchResultSpotPagerBinding>() {

    override fun bind(viewBinding: ItemFreeWordSearchResultSpotPagerBinding, position: Int) {

        viewBinding.listNumber.text = listNumber.toString()

        // Turns each literal backslash-n pair in the stored name into a real line break, so
        // "Aaa\nBbb" is shown on two lines.
        viewBinding.name.text = spot.name?.replace("\\n", "\n")
        viewBinding.enSpotName.text = spot.enName

        // subCategory holds the large-level entry and middleCategory the middle-level one; each is
        // the first match in list order, or null when there is none.
        val subCategory = spot.categoryList?.firstOrNull { it.level == "large" }
        val middleCategory = spot.categoryList?.firstOrNull { it.level == "middle" }

        // The label prefers the middle-level name; with only a large-level entry, that name is
        // shown instead.
        viewBinding.category.text = middleCategory?.name ?: subCategory?.name

        val image = viewBinding.image

        // Branches are checked in order, so a spot whose large code is recognised uses that
        // placeholder even when its middle code is also recognised.
        when {

            // A null code is passed on as an empty string rather than as null.
            SpotCategories.from(subCategory?.code ?: "") != null -> {

                val category = SpotCategories.from(subCategory?.code ?: "") ?: return

                // Set once the URL request is enqueued, so the placeholder path below runs only
                // when the spot has no first image URL.
                var isLoaded = false

                spot.imageUrlList?.firstOrNull()?.let {
                    Coil.imageLoader(image.context)
                        .enqueue(
                            ImageRequest.Builder(image.context)
                                .data(it)
                                .target(image)
                                .build()
                        )
                        ?.also { isLoaded = true }
                }

                if (!isLoaded) {
                    // Uses the category's own placeholder when it defines one, and otherwise the
                    // generic spot placeholder.
                    category.placeHolderResId?.let {
                        Coil.imageLoader(image.context)
                            .enqueue(
                                ImageRequest.Builder(image.context)
                                    .data(it)
                                    .target(image)
                                    .build()
                            )
                    } ?: run {
                        Coil.imageLoader(image.context)
                            .enqueue(
                                ImageRequest.Builder(image.context)
                                    .data(R.drawable.place_holder_any_spot)
                                    .target(image)
                                    .build()
                            )
                    }
                }
            }

            // Reached only when the large code is missing or not recognised, for example a spot
            // whose large code is unknown but whose middle code is known.
            SpotCategories.from(middleCategory?.code ?: "") != null -> {

                val category = SpotCategories.from(middleCategory?.code ?: "") ?: return

                var isLoaded = false

                spot.imageUrlList?.firstOrNull()?.let {
                    Coil.imageLoader(image.context)
                        .enqueue(
                            ImageRequest.Builder(image.context)
                                .data(it)
                                .target(image)
                                .build()
                        )
                        ?.also { isLoaded = true }
                }

                if (!isLoaded) {
                    category.placeHolderResId?.let {
                        Coil.imageLoader(image.context)
                            .enqueue(
                                ImageRequest.Builder(image.context)
                                    .data(it)
                                    .target(image)
                                    .build()
                            )
                    } ?: run {
                        Coil.imageLoader(image.context)
                            .enqueue(
                                ImageRequest.Builder(image.context)
                                    .data(R.drawable.place_holder_any_spot)
                                    .target(image)
                                    .build()
                            )
                    }
                }
            }

            else -> {
                // With no recognised category, the first image URL is used, or else the generic
                // placeholder.
                spot.imageUrlList?.firstOrNull()?.let {
                    Coil.imageLoader(image.context)
                        .enqueue(
                            ImageRequest.Builder(image.context)
                                .data(it)
                                .target(image)
                                .build()
                        )
                }?: run {
                    Coil.imageLoader(image.context)
                        .enqueue(
                            ImageRequest.Builder(image.context)
                                .data(R.drawable.place_holder_any_spot)
                                .target(image)
                                .build()
                        )
                }
            }
        }

        viewBinding.gotoButton.setImageResource(placeMode.gotoButtonResId)

        // A tap on the page and a tap on the goto button call different callbacks with the same
        // spot.
        viewBinding.root.setOnClickListener {
            listener.onClickSpotItem(spot)
        }

        viewBinding.gotoButton.setOnClickListener {
            listener.onClickSpotGotoButton(spot)
        }

        // Both cases set visibility explicitly, because a recycled view may still show the coupon
        // area from an earlier spot.
        if (spot.couponSummary != null) {
            viewBinding.couponArea.visibility = View.VISIBLE
            viewBinding.couponFeature.text = spot.couponSummary
        } else {
            viewBinding.couponArea.visibility = View.GONE
        }
    }

    override fun initializeViewBinding(view: View): ItemFreeWordSearchResultSpotPagerBinding {
        return ItemFreeWordSearchResultSpotPagerBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_free_word_search_result_spot_pager
}
