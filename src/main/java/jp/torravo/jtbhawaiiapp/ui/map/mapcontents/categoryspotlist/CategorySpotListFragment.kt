/*
 * Shows a category picker, a map with spot markers and a pager or list of spot cards, all driven
 * by CategorySpotListViewModel. The view model keeps the GoogleMap. On the first view,
 * onCreateView asks the sibling SupportMapFragment for the map, and onMapReady later wires views
 * and observers. When the view is rebuilt and the map is already held, that wiring happens at
 * once. Spot list updates rebuild the adapters and markers, and selection updates keep the pager
 * page and the highlighted marker in step. Card touches open detail, bus-stop diagram or route
 * pages in the grandparent fragment manager. onDestroyView clears map overlays and saves the
 * selected index so the next spot list can restore it.
 */
package jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItems
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentCategorySpotListBinding
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusDiagramCondition
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopDiagramFragment
import jp.torravo.jtbhawaiiapp.ui.map.freeword.FreeWordSearchFragment
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.item.SearchResultSpotCardItem
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.item.SearchResultSpotListItem
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.item.SearchSpotListItemTouchListener
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.item.SpotCategoryItemTouchListener
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.item.SpotCategoryListItem
import jp.torravo.jtbhawaiiapp.ui.map.route.RoutePlace
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSearchFragment
import jp.torravo.jtbhawaiiapp.ui.map.route.SearchTime
import jp.torravo.jtbhawaiiapp.ui.map.route.TimeType
import jp.torravo.jtbhawaiiapp.ui.map.spotdetail.SpotDetailFragment
import jp.torravo.jtbhawaiiapp.util.AnalyticsUtil
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController
import jp.torravo.jtbhawaiiapp.util.GPSStateReceiver
import jp.torravo.jtbhawaiiapp.util.GeoUtils
import jp.torravo.jtbhawaiiapp.util.LocationTracker
import jp.torravo.jtbhawaiiapp.util.MapHelper
import timber.log.Timber

/**
 * Handles category chip touches through SpotCategoryItemTouchListener and receives the map through
 * OnMapReadyCallback; Hilt injects locationTracker.
 */
@AndroidEntryPoint
class CategorySpotListFragment : Hilt_CategorySpotListFragment(),
    SpotCategoryItemTouchListener, OnMapReadyCallback {

    /**
     * Scoped to the fragment rather than its view, so map, adapters and latestSpotSelectIndex
     * survive onDestroyView; onCreateView relies on this to skip the async map request.
     */
    private val viewModel: CategorySpotListViewModel by viewModels()

    /**
     * Supplies lastLocation, permission checks and location requests; it is added as an observer
     * of the fragment lifecycle in onCreateView.
     */
    @Inject lateinit var locationTracker: LocationTracker

    /**
     * Assigned in onCreateView; setupView, setupObserve and the list builders read it, so they
     * must run after onCreateView.
     */
    private lateinit var binding: FragmentCategorySpotListBinding

    /**
     * Created in onMapReady only when a context is attached; every use is a safe call, so marker
     * and route drawing is skipped while it is null.
     */
    private var mapHelper: MapHelper? = null

    /**
     * Kept so onDestroyView unregisters the same receiver instance that onCreateView registered.
     */
    private var gpsStateReceiver: GPSStateReceiver? = null

    /**
     * One listener instance, built on first use, is shared by the card items and the list items.
     */
    private val spotListTouchListener by lazy {
        object : SearchSpotListItemTouchListener() {
            override fun onTouchSpotCard(spot: Spot) {
                // Returns before adding the page when there is no parent fragment, so no analytics
                // event is sent in that case.
                FragmentPageController.addPage(
                    fm = parentFragment?.parentFragmentManager ?: return,
                    fragment = SpotDetailFragment.newInstance(spot),
                    transition = FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                )
                // Sent only after the detail page was added.
                spot.sendTapSpotAnalytics()
            }

            override fun onTouchHibusCard(spot: Spot, route: HiBusRoutes) {
                // Registered before the diagram page opens, so the index that page returns under
                // RESULT_BUS_STOP_INDEX selects that spot here; Bundle.getInt yields 0 if the key
                // is absent.
                setFragmentResultListener(REQUEST_TAP_BUS_STOP) { _, bundle ->
                    val resultBusStopIndex = bundle.getInt(RESULT_BUS_STOP_INDEX)
                    viewModel.onSelectSpot(spotIndex = resultBusStopIndex)
                }
                // A missing parent fragment or a null spot name returns before the page is added;
                // the result listener above is still registered.
                FragmentPageController.addPage(
                    fm = parentFragment?.parentFragmentManager ?: return,
                    fragment = BusStopDiagramFragment.newInstance(
                        nodeName = spot.name ?: return,
                        busImageUrlList = spot.imageUrlList,
                        condition = BusDiagramCondition(
                            node = spot.nodeId,
                            link = route.queryParam,
                            listNo = spot.listNo
                        ),
                        route = route,
                        remarks = spot.remarks
                    ),
                    transition = FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                )
                // Same analytics event as a normal card tap.
                spot.sendTapSpotAnalytics()
            }

            /**
             * Opens a route search from the current location to the spot; a spot without name or
             * coordinates does nothing.
             */
            override fun onTouchGotoButton(spot: Spot) {
                val name = spot.name ?: return
                val coord = spot.coord ?: return
                // The start log name uses the default_location string when lastLocation is a
                // temporary location and the current_location string otherwise; searchImmediately
                // makes the route page search on open.
                FragmentPageController.addPage(
                    fm = parentFragment?.parentFragmentManager ?: return,
                    fragment = RouteSearchFragment.newInstance(
                        start = RoutePlace(
                            name = getString(R.string.current_location),
                            coord = locationTracker.lastLocation,
                            logName = getString(
                                if (locationTracker.lastLocation.isTempLocation)
                                    R.string.default_location
                                else R.string.current_location
                            )
                        ),
                        goal = RoutePlace(
                            name = name,
                            coord = coord,
                            logName = name,
                            logCategory = spot.createSpotCategory(),
                            logCategoryCode = spot.createSpotCategoryCode()
                        ),
                        searchTime = SearchTime(null, TimeType.DEPARTURE_CURRENT),
                        searchImmediately = true
                    ),
                    transition = FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                )
            }
        }
    }

    /**
     * Builds the view and either waits for the map or, when the view model already holds one,
     * wires views and observers immediately.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategorySpotListBinding.bind(
            inflater.inflate(R.layout.fragment_category_spot_list, container, false)
        )
        // Lets binding expressions on vm observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        // Null on the first view; non-null after onMapReady stored the map.
        if (viewModel.map == null) {
            // The map fragment is a sibling in parentFragmentManager; if it is not a
            // SupportMapFragment nothing is wired and setupView never runs.
            val mapFragment = parentFragmentManager
                .findFragmentById(R.id.map_fragment)
            if (mapFragment is SupportMapFragment) {
                mapFragment.getMapAsync(this)
            }
        } else {
            setupView()
            setupObserve()
        }
        lifecycle.addObserver(locationTracker)
        context?.run {
            // The location button starts centred only when GPS is usable.
            viewModel.setCurrentLocationButtonCenter(locationTracker.canUseGps(this))
        }
        // Registers for location provider changes; also stores the instance in gpsStateReceiver
        // before registration so onDestroyView can unregister it.
        activity?.registerReceiver(
            GPSStateReceiver(
                object : GPSStateReceiver.Callback {
                    // Switches between the current-location marker and the GPS-disabled marker.
                    override fun onCatch(isEnabled: Boolean) = changeCurrentMarkerState(isEnabled)
                }
            ).also { gpsStateReceiver = it },
            IntentFilter("android.location.PROVIDERS_CHANGED")
        )
        return binding.root
    }

    /**
     * Requires viewModel.map and binding; it is called either from onCreateView on a reused map or
     * from onMapReady.
     */
    private fun setupView() {
        // Only user gestures clear the centred state; programmatic camera moves report other
        // reasons and keep it.
        viewModel.map?.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                viewModel.setCurrentLocationButtonCenter(false)
            }
        }
        viewModel.map?.uiSettings?.isRotateGesturesEnabled = false
        viewModel.map?.uiSettings?.isMapToolbarEnabled = false
        // Keeps the camera target inside MapHelper.LOCATION_RANGE_LIST.
        viewModel.map?.setLatLngBoundsForCameraTarget(MapHelper.LOCATION_RANGE_LIST)
        context?.run {
            changeCurrentMarkerState(isEnabled = locationTracker.canUseGps(this))
        }
        // The loading overlay consumes every touch, so controls beneath it cannot be tapped while
        // it is visible.
        binding.commonLoading.setOnTouchListener { _, _ -> true }

        // On each fix the camera follows at the current zoom only while isCenterTrackCurrent is
        // set, and the current marker always moves to the fix.
        locationTracker.lastLocationEmitter = {
            Timber.d("LOCATION_TRACKED")
            if (viewModel.isCenterTrackCurrent) {
                viewModel.map?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(it.lat, it.lon),
                        viewModel.map!!.cameraPosition.zoom
                    )
                )
            }
            mapHelper?.setupCurrentMarker(
                coord = LatLng(it.lat, it.lon)
            )
        }

        binding.categoryList.run {
            adapter = viewModel.categoryGroupAdapter
            // No item animator, so reselecting a chip redraws without change animations.
            itemAnimator = null
        }

        binding.spotListPager.run {
            // ViewPager2's first child is its inner RecyclerView; side padding with clipToPadding
            // false lets neighbouring cards show at the edges.
            getChildAt(0)?.let { container ->
                if (container is RecyclerView) {
                    container.apply {
                        setPadding(
                            resources.getDimensionPixelOffset(R.dimen.body_margin_normal),
                            0,
                            resources.getDimensionPixelOffset(R.dimen.body_margin_normal),
                            0
                        )
                        clipToPadding = false
                    }
                }
            }
            adapter = viewModel.spotListCardGroupAdapter
            // 選択されたスポットを地図に表示
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.onSelectSpot(position)
                }
            })
        }

        binding.spotListRecycler.run {
            adapter = viewModel.spotListRecyclerGroupAdapter
            itemAnimator = null
        }

        // Searches again around the current camera centre.
        binding.researchButton.setOnClickListener {
            viewModel.map?.run {
                viewModel.onResearchButton(cameraPosition.target)
            }
        }

        // Free word search opens in the tab_contents container of the grandparent manager.
        binding.freeWordSearch.setOnClickListener {
            FragmentPageController.addPage(
                fm = parentFragment?.parentFragmentManager ?: return@setOnClickListener,
                fragment = FreeWordSearchFragment.newInstance(),
                containerId = R.id.tab_contents,
                transition = FragmentTransaction.TRANSIT_FRAGMENT_OPEN
            )
        }

        binding.currentLocationButton.setOnClickListener {
            // If the report exists and no permission is permanently denied, all-granted requests a
            // location and, when GPS is usable, turns tracking on and centres the map. Exactly one
            // granted response shows a toast. A null report or a permanent denial requests a
            // location if permission is held and shows a toast otherwise.
            locationTracker.checkPermission(
                onPermissionChecked = { report ->
                    if (report != null && !report.isAnyPermissionPermanentlyDenied) {
                        if (report.areAllPermissionsGranted()) {
                            locationTracker.requestLocation(
                                activity ?: return@checkPermission,
                                this@CategorySpotListFragment
                            )
                            context?.run {
                                if (locationTracker.canUseGps(this)) {
                                    viewModel.isCenterTrackCurrent = true
                                    mapHelper?.moveCurrentLocation()
                                    viewModel.setCurrentLocationButtonCenter(true)
                                }
                            }
                        } else if (report.grantedPermissionResponses.size == 1) {
                            locationTracker.showToast()
                        }
                    } else {
                        context?.let {
                            if (locationTracker.hasGpsPermission(it)) {
                                activity?.run {
                                    locationTracker.requestLocation(this, this@CategorySpotListFragment)
                                }
                            } else {
                                locationTracker.showToast()
                            }
                        }
                    }
                },
                onDenied = { _, token ->
                    token ?: return@checkPermission
                    activity?.run { locationTracker.showRational(token, this) }
                }
            )
        }

        // The coupon filter is applied around the current camera centre.
        binding.isCouponOnlyButton.setOnClickListener {
            viewModel.map?.run {
                viewModel.onToggleCoupon(cameraPosition.target)
            }
        }

        binding.listViewSwitch.setOnClickListener {
            viewModel.onToggleListView()
        }

        binding.hibusLocationInfo.setOnClickListener {
            viewModel.onToggleHibusLocationButton()
        }

        // Draws the chips with none selected until the category observer delivers a value.
        setupCategoryList(null)
    }

    /**
     * Called once per view after the map is available.
     */
    private fun setupObserve() {
        // Observers are bound to this fragment's view lifecycle.
        viewModel.spotListLiveData.observe(viewLifecycleOwner) { spotList ->
            setupSpotList(spotList = spotList)
            // The HIBUS category uses the HIBUS marker set; each other category uses NORMAL.
            val category = viewModel.currentSpotCategoryLiveData.value
            val isHiBus = category == SpotCategories.HIBUS
            mapHelper?.setupMarkerBySpot(
                spotList = spotList,
                markerSet = if (isHiBus) MapHelper.MarkerSet.HIBUS
                else MapHelper.MarkerSet.NORMAL
            ) {
                // A tapped marker is matched against the first element of each markers pair, and
                // its position is selected as the spot index.
                mapHelper?.markers?.forEachIndexed { index, markertDataPair ->
                    if (it == markertDataPair.first) {
                        viewModel.onSelectSpot(index)
                    }
                }
            }
            if (spotList.isNotEmpty()) {
                // Fitting the map region to the spots is posted 200 ms later on the main looper.
                Looper.getMainLooper()?.run {
                    val handler = Handler(this)
                    handler.postDelayed({
                        mapHelper?.setMapRegionBySpot(spotList)
                    }, 200)
                }
                // Uncentres the location button because the camera will fit the spots instead.
                viewModel.setCurrentLocationButtonCenter(false)
                // スポットカードをViewPagerにセットしたら選択したスポットに遷移させる
                binding.spotListPager.visibility = View.VISIBLE
                val spotCategory = viewModel.currentSpotCategoryLiveData.value
                // HIBUS hides the research button and disables the list view; the coupon button is
                // hidden for HIBUS and the two other categories listed.
                viewModel.setReSearchButtonVisibility(spotCategory != SpotCategories.HIBUS)
                viewModel.setCouponButtonVisibility(spotCategory != SpotCategories.HIBUS &&
                        spotCategory != SpotCategories.JTB_DESK &&
                        spotCategory != SpotCategories.THE_BUS)
                viewModel.setListViewClickable(spotCategory != SpotCategories.HIBUS)
                // For HIBUS the default is the stop with the smallest GeoUtils.calcDistance from
                // lastLocation; if no spot has coordinates, spot is null and indexOf yields -1.
                if (spotCategory == SpotCategories.HIBUS) {
                    val currentLocation = locationTracker.lastLocation
                    // 現在地から一番近いバス停
                    val spot = spotList.filter { it.coord != null }.minByOrNull { next ->
                        val nextCoord = next.coord ?: return@observe
                        GeoUtils.calcDistance(
                            LatLng(currentLocation.lat, currentLocation.lon),
                            LatLng(nextCoord.lat, nextCoord.lon)
                        )
                    }
                    // 一度遷移しており、HiBusと一度遷移あれば再度遷移せず選択している場所に遷移しておく。
                    viewModel.onSelectSpot(spotIndex = viewModel.latestSpotSelectIndex ?: spotList.indexOf(spot))
                } else {
                    // 一度遷移しているなら再度遷移せず選択している場所に遷移しておく。
                    viewModel.onSelectSpot(spotIndex = viewModel.latestSpotSelectIndex ?: 0)
                }
                // Cleared so the index saved in onDestroyView is applied to one list only; later
                // lists start at the default.
                viewModel.latestSpotSelectIndex = null
            } else {
                // Empty list: hides the pager and disables the list view. With no category, for
                // example, the coupon and research buttons are both hidden.
                val spotCategory = viewModel.currentSpotCategoryLiveData.value
                binding.spotListPager.visibility = View.GONE
                viewModel.setListViewClickable(false)
                viewModel.setCouponButtonVisibility(
                    spotCategory != null && spotCategory != SpotCategories.JTB_DESK)
                viewModel.setReSearchButtonVisibility(spotCategory != null)
            }
        }

        // Redraws the chips so the selected category is marked.
        viewModel.currentSpotCategoryLiveData.observe(viewLifecycleOwner) { selectCategory ->
            setupCategoryList(currentSpotCategory = selectCategory)
        }

        // Stores the index in mapHelper, where onDestroyView reads it back, restyles the markers
        // and moves the pager to the same index.
        viewModel.selectSpotLiveData.observe(viewLifecycleOwner) { index ->
            val category = viewModel.currentSpotCategoryLiveData.value
            val isHiBus = category == SpotCategories.HIBUS
            mapHelper?.currentSpotSelectIndex = index
            mapHelper?.changeCurrentMarker(
                markerSet = if (isHiBus) MapHelper.MarkerSet.HIBUS
                else MapHelper.MarkerSet.NORMAL
            )
            binding.spotListPager.setCurrentItem(index)
        }

        viewModel.hibusRouteShapeLiveData.observe(viewLifecycleOwner) {
            mapHelper?.setupRouteShape(it)
        }

        // Null clears the bus marker and each HiBus card's bus location, notifying every card
        // position, and hides the debug container.
        viewModel.hibusLocationLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                viewModel.hiBusSpotList?.forEachIndexed { index, item ->
                    mapHelper?.removeHibusLocationMarker()
                    item.setBusLocation(null)
                    viewModel.spotListCardGroupAdapter.notifyItemChanged(index)
                }
                binding.hibusDebugContainer.visibility = View.GONE
            } else {
                // Each busStop entry whose key equals a card's spot code updates that card, and
                // only that card's position is redrawn.
                mapHelper?.setupHibusLocationMaker(it.bus)
                val busList = it.busStop.entries
                viewModel.hiBusSpotList?.forEachIndexed { index, item ->
                    busList.find { bus ->
                        bus.key == item.spot.code
                    }?.run {
                        item.setBusLocation(value)
                        viewModel.spotListCardGroupAdapter.notifyItemChanged(index)
                    }
                }
            }
        }

        viewModel.showToastLiveData.observe(viewLifecycleOwner, SingleObserver {
            // The value is a string resource id.
            AppUIUtil.showToastOrSnackbar(activity, getString(it))
        })
        viewModel.loadingLiveData.observe(viewLifecycleOwner, SingleObserver {
            // Shows or hides the touch-consuming loading overlay.
            binding.commonLoading.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    /**
     * For request code 20, RESULT_OK moves to the current location and centres the button; any
     * other result leaves it uncentred.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("ON_ACTIVITY_RESULT")
        when (requestCode) {
            20 -> {
                if (resultCode == Activity.RESULT_OK) {
                    mapHelper?.moveCurrentLocation()
                    viewModel.setCurrentLocationButtonCenter(true)
                } else {
                    viewModel.setCurrentLocationButtonCenter(false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("ON_RESUME")
    }

    /**
     * The map outlives this view in the view model, so its overlays are removed here, and the
     * selected index (0 without mapHelper) is kept for the next spot list.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        gpsStateReceiver?.let { activity?.unregisterReceiver(it) }
        gpsStateReceiver = null
        mapHelper?.removeSpotMarkers()
        mapHelper?.removeCurrentMarker()
        mapHelper?.removeRouteShape()
        mapHelper?.removeHibusLocationMarker()
        viewModel.hibusLocationButtonOff()
        viewModel.latestSpotSelectIndex = mapHelper?.currentSpotSelectIndex ?: 0
    }

    /**
     * Builds one chip per SpotCategories value, marking the one whose index matches; the layout
     * manager state is saved and restored so the update keeps the scroll position.
     */
    private fun setupCategoryList(currentSpotCategory: SpotCategories? = null) {
        val state = binding.categoryList.layoutManager?.onSaveInstanceState()
        viewModel.categoryGroupAdapter.update(
            SpotCategories.values().map { category ->
                SpotCategoryListItem(
                    category = category,
                    isSelected = currentSpotCategory?.index == category.index,
                    listener = this
                )
            },
            false
        )
        binding.categoryList.layoutManager?.onRestoreInstanceState(state)
    }

    /**
     * Numbers items from 1, so the first spot shows 1. With no current category, the return inside
     * mapIndexed exits the whole method after the card adapter was cleared, and the list adapter
     * is left unchanged.
     */
    private fun setupSpotList(spotList: List<Spot>) {
        viewModel.spotListCardGroupAdapter.clear()
        viewModel.hiBusSpotList = null
        val cardItemList = spotList.mapIndexed { index, spot ->
            val route = viewModel.lastHiBusRoute?.run { HiBusRoutes.from(this) }
            SearchResultSpotCardItem(
                index = index + 1,
                spot = spot,
                hiBusRoutes = route,
                category = viewModel.currentSpotCategoryLiveData.value
                    ?: return,
                listener = spotListTouchListener
            )
        }
        // Only HiBus card lists are kept so the bus location observer can update them.
        if (viewModel.currentSpotCategoryLiveData.value == SpotCategories.HIBUS) {
            viewModel.hiBusSpotList = cardItemList
        }
        viewModel.spotListCardGroupAdapter.update(cardItemList)

        // Feeds the same spots to the list view, numbered the same way as the cards.
        viewModel.spotListRecyclerGroupAdapter.update(
            spotList.mapIndexed { index, spot ->
                SearchResultSpotListItem(
                    index = index + 1,
                    spot = spot,
                    category = viewModel.currentSpotCategoryLiveData.value
                        ?: return,
                    listener = spotListTouchListener
                )
            }
        )
    }

    /**
     * Does nothing without a context; otherwise it shows the current marker at lastLocation or the
     * GPS-disabled marker.
     */
    private fun changeCurrentMarkerState(isEnabled: Boolean) {
        context?.run {
            Timber.d("CURRENT_MARKER_CHANGE")
            if (isEnabled) {
                Timber.d("lastLocation : ${locationTracker.lastLocation}")
                val lastLocation = locationTracker.lastLocation
                mapHelper?.setupCurrentMarker(
                    coord = LatLng(lastLocation.lat, lastLocation.lon)
                )
            } else {
                mapHelper?.setupGpsDisabledMarker()
            }
        }
    }

    // 指定したバス停を選択する
    fun onBusStopSelected(nodeName: String) {
        // Stops camera tracking, then selects the spot by node name 400 ms later on the main
        // looper.
        viewModel.isCenterTrackCurrent = false
        Looper.getMainLooper()?.run {
            val handler = Handler(this)
            handler.postDelayed({
                viewModel.onSelectSpot(nodeName)
            }, 400)
        }
    }

    /**
     * The event is the list or map variant, chosen by isShowListViewLiveData. The value is an
     * optional coupon prefix, the last category name, "_" and the spot name. For example, no
     * coupons, category "Food" and name "Cafe" give "Food_Cafe", and a null category list gives
     * "null_Cafe".
     */
    private fun Spot.sendTapSpotAnalytics() {
        val isHasOlioli = !couponSummary.isNullOrEmpty()
        AnalyticsUtil.sendFAEvent(
            context = context,
            event = if (viewModel.isShowListViewLiveData.value == true) R.string.tap_map_spot_list
            else R.string.tap_map_spot_map,
            key = R.string.key_tap_map_spot_category_name,
            value = "${(if (isHasOlioli) "olioli_" else "")}${categoryList?.lastOrNull()?.name}_$name"
        )
    }

    // Spotカテゴリタッチ
    override fun onTouchCategoryItem(category: SpotCategories) {
        // When this returns true the touch is treated as a repeat and nothing else happens.
        val isAlreadyReset = viewModel.resetCategoryViewIfTouchTwice(category)
        if (isAlreadyReset) return
        // Old markers, route and bus marker are removed before the search runs around the camera
        // centre.
        mapHelper?.removeSpotMarkers()
        mapHelper?.removeRouteShape()
        mapHelper?.removeHibusLocationMarker()
        viewModel.map?.run {
            viewModel.onSelectCategory(
                category = category,
                centerLocation = cameraPosition.target
            )
        }
        // The pager stays hidden until the spot list observer shows it for a non-empty result.
        binding.spotListPager.visibility = View.GONE
        AnalyticsUtil.sendFAEvent(context, event = category.analyticsResId)
    }

    // HiBusタッチ
    override fun onTouchHiBusItem() {
        // A repeated HIBUS touch removes the route and bus marker and stops here.
        if (viewModel.resetCategoryViewIfTouchTwice(SpotCategories.HIBUS)) {
            mapHelper?.removeRouteShape()
            mapHelper?.removeHibusLocationMarker()
            return
        }
        MaterialDialog(context ?: return).show {
            customView(R.layout.dialog_hibus_select, scrollable = false)
            // Labels follow the order of HiBusRoutes.values(), and the chosen position is turned
            // back into a route with HiBusRoutes.from.
            listItems(items = HiBusRoutes.values().map { getString(it.labelResId) }) { _, position, _ ->
                viewModel.onSelectHiBus(HiBusRoutes.from(position).queryParam)
            }
        }
        AnalyticsUtil.sendFAEvent(
            context = context,
            event = SpotCategories.HIBUS.analyticsResId
        )
    }

    /**
     * First map delivery: stores the map in the view model and builds mapHelper.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        viewModel.map = googleMap
        context?.run {
            mapHelper = MapHelper(this, googleMap)
            Timber.d("MAP_READY")
        }
        // Starts at TEMP_CENTER_LOCATION with zoom 15 before any location fix arrives.
        googleMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(
                    LatLng(
                        MapHelper.TEMP_CENTER_LOCATION.latitude,
                        MapHelper.TEMP_CENTER_LOCATION.longitude
                    ),
                    15f
                )
            )
        )
        googleMap.isBuildingsEnabled = false
        googleMap.isIndoorEnabled = true

        // After 200 ms a location is requested and views and observers are wired, so both see the
        // map and mapHelper.
        Handler(Looper.getMainLooper()).postDelayed({
            locationTracker.requestLocation()
            setupView()
            setupObserve()
        }, 200)
    }

    /**
     * The two keys are shared with the bus-stop diagram result read in onTouchHibusCard.
     */
    companion object {
        const val REQUEST_TAP_BUS_STOP = "REQUEST_TAP_BUS_STOP_CATEGORY_SPOT"
        const val RESULT_BUS_STOP_INDEX = "BUS_STOP_INDEX_LIST"
        fun newInstance() = CategorySpotListFragment()
    }
}
