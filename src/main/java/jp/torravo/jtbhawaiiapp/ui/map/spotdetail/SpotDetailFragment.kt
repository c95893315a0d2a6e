/*
 * Shows the detail screen for one map spot passed in through fragment arguments, along with a
 * place mode that decides what the go button does. onViewCreated reads both arguments, hands the
 * spot to the view model, and fills the bound layout, an image pager or single image, and a grid
 * of labelled info rows. It then observes view-model LiveData for loading, call-button visibility,
 * call info and errors. The go button either returns to an existing route search screen with the
 * spot as a fragment result, or opens a new route search from the current location to the spot.
 */
package jp.torravo.jtbhawaiiapp.ui.map.spotdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import coil.Coil
import coil.request.ImageRequest
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.MainViewModel
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentSpotDetailBinding
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.ui.home.phone.detail.PhoneDetailFragment
import jp.torravo.jtbhawaiiapp.ui.map.route.PlaceMode
import jp.torravo.jtbhawaiiapp.ui.map.route.RoutePlace
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSearchFragment
import jp.torravo.jtbhawaiiapp.ui.map.route.SearchTime
import jp.torravo.jtbhawaiiapp.ui.map.route.TimeType
import jp.torravo.jtbhawaiiapp.ui.map.spotdetail.item.SpotDetailGridItem
import jp.torravo.jtbhawaiiapp.ui.map.spotdetail.item.SpotImageItem
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController
import jp.torravo.jtbhawaiiapp.util.LocationTracker

@AndroidEntryPoint
class SpotDetailFragment : Hilt_SpotDetailFragment() {
    /**
     * Supplies the last known location, used as the origin when a new route search is opened in
     * INITIAL mode.
     */
    @Inject
    lateinit var locationTracker: LocationTracker

    @Inject
    lateinit var assitedFactory: SpotDetailViewModel.ViewModelAssistedFactory

    /**
     * Built lazily on first access through the assisted factory. The factory also receives the
     * activity-scoped travelling-date flow, so activityViewModel is only resolved when viewModel
     * is first touched in onViewCreated.
     */
    private val viewModel: SpotDetailViewModel by viewModels {
        SpotDetailViewModel.provideFactory(
            assitedFactory,
            activityViewModel.isInTravelingDateStateFlow
        )
    }

    /**
     * Shared with the host activity; used here only as the source of the flow passed into this
     * screen's view model factory.
     */
    private val activityViewModel: MainViewModel by activityViewModels()

    private lateinit var binding: FragmentSpotDetailBinding

    /**
     * Both adapters are fields that outlive the view; onDestroyView detaches them from their
     * views.
     */
    private val gridGroupAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    private var imageGroupAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container and then binds. The fragment manager adds
        // the returned root itself.
        binding = FragmentSpotDetailBinding.bind(
            inflater.inflate(R.layout.fragment_spot_detail, container, false)
        )
        // Ties LiveData used in the layout's binding expressions to the view lifecycle, not the
        // fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * The order matters: the early returns below leave the screen blank and unobserved if the host
     * is not an AppCompatActivity or if either argument is missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.also {
            AppUIUtil.toggleUpButton(it, true)
            AppUIUtil.toggleAppbarLogo(activity as AppCompatActivity, true)
        } ?: return

        binding.commonLoading.setOnTouchListener { _, _ -> true } // イベント消費

        // A missing spot or place mode ends setup here, before viewModel.init, so the view model
        // is never initialised and no observers are registered. A null place mode passed to
        // newInstance ends up here too.
        val spot = arguments?.getParcelable<Spot>(KEY_SPOT_DETAIL) ?: return
        val placeMode = arguments?.getSerializable(KEY_PLACE_MODE) as? PlaceMode ?: return

        viewModel.init(spot)

        // The text fields hold a literal backslash followed by n. For example, the six characters
        // "A\nB" become the three characters A, newline, B before display. The original spot, not
        // this copy, goes to the view model and the route places.
        binding.spot = spot.copy(
            summary = spot.summary?.replace("\\n", "\n"),
            couponDetail = spot.couponDetail?.replace("\\n", "\n"),
            enCouponDetail = spot.enCouponDetail?.replace("\\n", "\n"),
            showTiming = spot.showTiming?.replace("\\n", "\n"),
        )

        // A null or empty list hides the whole image area. Two or more URLs use the swipeable
        // pager, capped at the first 10. Exactly one URL is loaded straight into the single image
        // view.
        if (spot.imageUrlList.isNullOrEmpty()) {
            binding.imageContainer.visibility = View.GONE
        } else {
            binding.imageContainer.visibility = View.VISIBLE
            if (spot.imageUrlList!!.size > 1) {
                setupImagePager(spot.imageUrlList!!.take(10))
            } else spot.imageUrlList?.firstOrNull()?.let {
                binding.spotImage.visibility = View.VISIBLE
                // Coil loads asynchronously and writes into the view itself once the request
                // completes.
                val imageLoader = Coil.imageLoader(binding.spotImage.context)

                val request = ImageRequest.Builder(binding.spotImage.context)
                    .data(it)
                    .target(binding.spotImage)
                    .build()

                imageLoader.enqueue(request)
            }
        }

        // The variable named small matches level "middle". Its name wins over the "large" one;
        // with neither present, the text is set to null.
        val large = spot.categoryList?.find { it.level == "large" }
        val small = spot.categoryList?.find { it.level == "middle" }
        binding.spotCategory.text = small?.name
            ?: large?.name


        // The credit line is only made visible when a provider name exists. Otherwise its
        // visibility is left as the layout defines it.
        spot.provider?.name?.let {
            binding.spotCredit.visibility = View.VISIBLE
            binding.spotCredit.text = "情報提供 : " + it
        }

        binding.gotoButton.setImageResource(placeMode.gotoButtonResId)
        // Without both a name and coordinates, the tap does nothing in every mode.
        binding.gotoButton.setOnClickListener {
            val name = spot.name ?: return@setOnClickListener
            val coord = spot.coord ?: return@setOnClickListener
            when (placeMode) {
                PlaceMode.DEPARTURE -> {
                    // Pops back to the route search screen that opened this one, then posts the
                    // spot as the new departure. The result key DEPARTURE_GOTO and the bundle key
                    // ROUTE_PLACE must match what the listener on that screen reads.
                    FragmentPageController.backPage(
                        parentFragmentManager,
                        RouteSearchFragment::class.java
                    )
                    setFragmentResult(
                        "DEPARTURE_GOTO",
                        bundleOf(
                            "ROUTE_PLACE" to RoutePlace(
                                name = name,
                                coord = coord,
                                logName = name,
                                logCategory = spot.createSpotCategory(),
                                logCategoryCode = spot.createSpotCategoryCode()
                            )
                        )
                    )
                }
                // Same as DEPARTURE, but the result goes under ARRIVAL_GOTO so the receiver sets
                // the spot as the destination.
                PlaceMode.ARRIVAL -> {
                    FragmentPageController.backPage(
                        parentFragmentManager,
                        RouteSearchFragment::class.java
                    )
                    setFragmentResult(
                        "ARRIVAL_GOTO",
                        bundleOf(
                            "ROUTE_PLACE" to RoutePlace(
                                name = name,
                                coord = coord,
                                logName = name,
                                logCategory = spot.createSpotCategory(),
                                logCategoryCode = spot.createSpotCategoryCode()
                            )
                        )
                    )
                }
                // No route search is waiting for a result in this mode, so a new one is pushed
                // into the tab_contents container. It starts at the current location and ends at
                // this spot, departing now.
                PlaceMode.INITIAL -> {
                    FragmentPageController.addPage(
                        parentFragmentManager,
                        RouteSearchFragment.newInstance(
                            RoutePlace(
                                name = getString(R.string.current_location),
                                coord = locationTracker.lastLocation,
                                logName = getString(
                                    if (locationTracker.lastLocation.isTempLocation) {
                                        R.string.default_location
                                    } else {
                                        R.string.current_location
                                    }
                                )
                            ),
                            RoutePlace(
                                name = name,
                                coord = coord,
                                logName = name,
                                logCategory = spot.createSpotCategory(),
                                logCategoryCode = spot.createSpotCategoryCode()
                            ),
                            SearchTime(
                                null,
                                TimeType.DEPARTURE_CURRENT
                            ),
                            true
                        ),
                        R.id.tab_contents
                    )
                }
            }
        }

        // Built after the button wiring and before the observers; it needs a context and returns
        // without filling the grid if there is none.
        setupSpotDetailGrid(spot)
        // Only starts the fetch. The result arrives through callInfoLiveData below, which opens
        // the phone page.
        binding.setOnClickCallPhone {
            viewModel.fetchCallInfoList()
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner, SingleObserver {
            // Treats null the same as false, so the overlay is hidden unless the value is exactly
            // true.
            binding.commonLoading.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        // Same rule: the call button is shown only for true and hidden for false or null.
        viewModel.showCallButtonLiveData.observe(viewLifecycleOwner, SingleObserver {
            binding.callButton.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        viewModel.callInfoLiveData.observe(viewLifecycleOwner, SingleObserver {
            // A null call info opens nothing.
            it?.also {
                FragmentPageController.addPage(
                    parentFragmentManager,
                    PhoneDetailFragment.newInstance(it)
                )
            } ?: return@SingleObserver
        })
        // A missing context skips the message instead of showing it.
        viewModel.showErrorLiveData.observe(viewLifecycleOwner, SingleObserver {
            AppUIUtil.showToastOrSnackbar(
                activity,
                it!!.message(context ?: return@SingleObserver)
            )
        })
    }

    /**
     * The adapter is attached and filled before the indicator is bound to the pager, so the
     * indicator sees the final page count.
     */
    private fun setupImagePager(urlList: List<String>) {
        binding.imagePager.adapter = imageGroupAdapter
        binding.imagePager.visibility = View.VISIBLE
        imageGroupAdapter.update(urlList.map { SpotImageItem(it) })
        with(binding.indicator) {
            setViewPager(binding.imagePager)
        }
    }

    /**
     * Appends one label and value row for each non-null spot field, in the fixed order below. Null
     * fields produce no row, so a spot with no fields yields an empty grid.
     */
    private fun setupSpotDetailGrid(spot: Spot) {
        val context = context ?: return
        val spotDetailGridList = mutableListOf<SpotDetailGridItem>()

        spot.addressName?.let {
            // The index argument is the list's lastIndex before the add, so the first row receives
            // -1, the second 0, and so on. Every row below follows the same pattern.
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_address),
                    it
                )
            )
        }
        spot.phone?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_phone_number),
                    it
                )
            )
        }
        spot.businessHour?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_business_hour),
                    it
                )
            )
        }
        spot.closedDay?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_close_day),
                    it
                )
            )
        }
        spot.access?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_access),
                    it
                )
            )
        }
        spot.parking?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_parking),
                    it
                )
            )
        }
        spot.creditCard?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_credit_card),
                    it
                )
            )
        }
        spot.seat?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_seat),
                    it
                )
            )
        }
        spot.smoking?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_smoking),
                    it
                )
            )
        }
        spot.congestion?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_congestion),
                    it
                )
            )
        }
        // Remarks and shop URL are the only rows built with isAutoLinkActive.
        spot.remarks?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_remarks),
                    it,
                    isAutoLinkActive = true
                )
            )
        }
        spot.enAddressName?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_en_address_name),
                    it
                )
            )
        }
        spot.service?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_service),
                    it
                )
            )
        }
        spot.businessContent?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_business_content),
                    it,
                )
            )
        }
        spot.place?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_place),
                    it
                )
            )
        }
        // Uses the same address label as addressName, so a spot with both fields shows two rows
        // titled as address.
        spot.jtbdeskAddressName?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_address),
                    it
                )
            )
        }
        spot.contact?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_contact),
                    it
                )
            )
        }
        spot.shopUrl?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_shop_url),
                    it,
                    isAutoLinkActive = true
                )
            )
        }
        spot.priceRange?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_price_range),
                    it
                )
            )
        }
        spot.dressCode?.let {
            spotDetailGridList.add(
                SpotDetailGridItem(
                    context,
                    spotDetailGridList.lastIndex,
                    getString(R.string.spot_detail_dress_code),
                    it
                )
            )
        }

        // Rows are submitted before the adapter is attached, so the grid shows them on its first
        // layout pass.
        gridGroupAdapter.update(spotDetailGridList)
        binding.spotDetailGrid.adapter = gridGroupAdapter
    }

    /**
     * The argument keys are shared by newInstance, which writes them, and onViewCreated, which
     * reads them back.
     */
    companion object {
        private const val KEY_SPOT_DETAIL = "SPOT_DETAIL"
        private const val KEY_PLACE_MODE = "PLACE_MODE"
        /**
         * The place mode defaults to INITIAL. An explicit null is still stored, and onViewCreated
         * then returns early.
         */
        fun newInstance(spot: Spot, placeMode: PlaceMode? = PlaceMode.INITIAL) =
            SpotDetailFragment().apply {
                arguments = bundleOf(KEY_SPOT_DETAIL to spot, KEY_PLACE_MODE to placeMode)
            }
    }

    /**
     * Detaches the long-lived adapters before the view goes away, so they no longer reference the
     * destroyed pager and grid while the fragment instance stays alive, for example on the back
     * stack.
     */
    override fun onDestroyView() {
        binding.imagePager.adapter = null
        binding.spotDetailGrid.adapter = null
        super.onDestroyView()
    }
}
