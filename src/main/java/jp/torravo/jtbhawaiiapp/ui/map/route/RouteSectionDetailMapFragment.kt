/*
 * Shows a map with a horizontally paged card list, in one of two modes read from the arguments: a
 * bus route with its stop spots, or a single route section between a start and a goal.
 * onViewCreated registers view-model LiveData observers that draw shapes and markers through
 * mapHelper and fill the pager, then reads the mode and asks the view model to load data. The map
 * arrives asynchronously in onMapReady, which creates mapHelper; until then every mapHelper call
 * is a null-safe no-op. Pager swipes, marker taps and bus stop summary results all pass through
 * viewModel.onSelectSpot, and the selectSpotLiveData observer moves the pager and highlights the
 * marker. A location-provider broadcast receiver lives from onCreateView to onDestroyView.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentRouteSectionDetailMapBinding
import jp.torravo.jtbhawaiiapp.model.entity.RouteItem
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusDiagramCondition
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopDiagramFragment
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.HiBusRoutes
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.SpotCategories
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.item.SearchResultSpotCardItem
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.item.SearchSpotListItemTouchListener
import jp.torravo.jtbhawaiiapp.ui.map.route.item.RouteSectionCardItem
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController
import jp.torravo.jtbhawaiiapp.util.GPSStateReceiver
import jp.torravo.jtbhawaiiapp.util.LocationTracker
import jp.torravo.jtbhawaiiapp.util.MapHelper
import timber.log.Timber
import javax.inject.Inject

/**
 * Hilt fills the injected locationTracker before onCreateView adds it as a lifecycle observer.
 */
@AndroidEntryPoint
class RouteSectionDetailMapFragment : Hilt_RouteSectionDetailMapFragment(), OnMapReadyCallback {

    /**
     * Stays null until onMapReady runs with a context, so drawing requests made before then are
     * dropped.
     */
    internal var mapHelper: MapHelper? = null

    @Inject
    lateinit var locationTracker: LocationTracker

    private val viewModel: RouteSectionDetailMapViewModel by viewModels()

    /**
     * A single adapter is cleared and refilled by each setupPager call, and it is detached from
     * the pager in onDestroyView.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    private lateinit var binding: FragmentRouteSectionDetailMapBinding

    private var gpsStateReceiver: GPSStateReceiver? = null

    /**
     * Assigned only in onMapReady; setupMap reads it, so setupMap must run after that assignment.
     */
    private lateinit var map: GoogleMap

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRouteSectionDetailMapBinding.inflate(inflater, container, false).apply {
            setLifecycleOwner(viewLifecycleOwner)
        }
        // Observes the fragment's lifecycle, not the view's.
        lifecycle.addObserver(locationTracker)

        (childFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment)?.getMapAsync(this)

        // The instance is kept in gpsStateReceiver so that onDestroyView unregisters the same
        // object; each provider change switches between the current-location marker and the
        // GPS-disabled marker.
        activity?.registerReceiver(
            GPSStateReceiver(object : GPSStateReceiver.Callback {
                override fun onCatch(isEnabled: Boolean) {
                    changeCurrentMarkerState(isEnabled)
                }
            }).also { gpsStateReceiver = it },
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an AppCompatActivity nothing below runs: no observers are registered and no
        // arguments are read.
        val activity = activity as? AppCompatActivity ?: return

        AppUIUtil.toggleUpButton(activity, isShow = true)
        AppUIUtil.toggleAppbarLogo(activity = activity as AppCompatActivity, isShow = true)

        // Sets the initial marker state; if the map is not ready yet, mapHelper is null and this
        // has no effect.
        context?.let {
            changeCurrentMarkerState(locationTracker.canUseGps(it))
        }
        // Each later location fix moves the current-location marker.
        locationTracker.lastLocationEmitter = {
            mapHelper?.setupCurrentMarker(LatLng(it.lat, it.lon))
        }

        // SHAPE result: setupPager ignores the null list in this mode and shows the single section
        // card, then the route line is drawn.
        viewModel.routeShapeLiveData.observe(viewLifecycleOwner, {
            setupPager(spotList = null)

            binding.spotListPager.visibility = View.VISIBLE

            mapHelper?.setupRouteShape(it)

            // Markers and camera fitting need both coordinates; if either is missing, only the
            // line and the card are shown.
            val startCoord = viewModel.start?.coord ?: return@observe
            val goalCoord = viewModel.goal?.coord ?: return@observe

            // The empty click handler means tapping a start or goal marker selects nothing.
            mapHelper?.setupMarkerByCoordPair(
                startCoord,
                goalCoord
            ) { }

            mapHelper?.setMapRegionByCoordPair(
                startCoord,
                goalCoord
            )
        })

        viewModel.hibusSpotListLiveData.observe(viewLifecycleOwner, { spotList ->
            setupPager(spotList)

            // A tapped marker is matched by identity against the first element of each entry in
            // mapHelper.markers, and that entry's position is used as the spot index, so the
            // lookup depends on the markers following spotList order.
            mapHelper?.setupMarkerBySpot(spotList, MapHelper.MarkerSet.HIBUS) { clickedMarker ->
                mapHelper?.markers?.forEachIndexed { index, marker ->
                    if (clickedMarker == marker.first) {
                        viewModel.onSelectSpot(index)
                    }
                }
            }

            // The camera fit is posted to run 200 ms later rather than immediately; a null or
            // empty list hides the pager instead.
            if (!spotList.isNullOrEmpty()) {
                Looper.getMainLooper()?.let { mainLooper ->
                    Handler(mainLooper).postDelayed(
                        {
                            mapHelper?.setMapRegionBySpot(
                                spotList = spotList
                            )
                        }, 200
                    )
                }

                binding.spotListPager.visibility = View.VISIBLE
            } else {
                binding.spotListPager.visibility = View.GONE
            }
        })

        // The bus route line arrives separately from the stop list and is drawn on its own.
        viewModel.hibusRouteShapeLiveData.observe(viewLifecycleOwner, {
            mapHelper?.setupRouteShape(shape = it)
        })

        viewModel.selectSpotLiveData.observe(viewLifecycleOwner, SingleObserver {
            // SHAPE mode is skipped because its pager holds one card and it has no spot markers to
            // highlight.
            if (viewModel.viewMode == RouteSectionDetailMapFragment.ViewMode.SHAPE) return@SingleObserver

            binding.spotListPager.currentItem = it

            mapHelper?.currentSpotSelectIndex = it
            // fitCenter = false highlights the selected marker without asking to recenter on it.
            mapHelper?.changeCurrentMarker(MapHelper.MarkerSet.HIBUS, fitCenter = false)
        })

        viewModel.loadingLiveData.observe(viewLifecycleOwner, SingleObserver {
            binding.commonLoading.isVisible = it
        })

        viewModel.showToastLiveData.observe(viewLifecycleOwner, SingleObserver {
            AppUIUtil.showToastOrSnackbar(this.activity, getString(it))
        })

        // If the mode argument is missing, the observers stay registered but nothing is ever
        // loaded.
        viewModel.viewMode = arguments?.getSerializable(KEY_VIEW_MODE) as? ViewMode ?: return

        when (viewModel.viewMode) {
            ViewMode.HIBUS -> {
                viewModel.let {
                    // A missing route argument returns from onViewCreated before the bus stop
                    // result listener is set.
                    it.searchHibusSpot(
                        arguments?.getSerializable(KEY_HIBUS_ROUTE) as? HiBusRoutes ?: return
                    )
                }

                // The payload is read 400 ms after the result arrives. Despite its key, the value
                // is compared with spot names as a single string.
                setFragmentResultListener("REQUEST_TAP_BUS_STOP_SUMMARY") { _, bundle ->
                    Handler(Looper.getMainLooper() ?: return@setFragmentResultListener).postDelayed(
                        {
                            val busStopName = bundle.getString("BUS_STOP_INDEX_LIST") ?: return@postDelayed

                            // Spot names use the halfwidth middle dot; normalize it before comparing
                            val targetIndex = viewModel.hibusSpotListLiveData.value?.indexOfFirst { it.name?.replace("\uff65", "\u30fb") == busStopName } ?: 0

                            // When no name matches, indexOfFirst yields -1 and that value is
                            // passed on as is; only a missing list falls back to 0.
                            viewModel.onSelectSpot(targetIndex)
                        },
                        400
                    )
                }
            }

            ViewMode.SHAPE -> {
                // All three parcelables are required, and any missing one returns before the
                // search; the two names may be null.
                viewModel.move = arguments?.getParcelable(KEY_MOVE_ITEM) ?: return
                viewModel.start = arguments?.getParcelable(KEY_START_POINT) ?: return
                viewModel.goal = arguments?.getParcelable(KEY_GOAL_POINT) ?: return

                viewModel.startName = arguments?.getString(KEY_START_NAME)
                viewModel.goalName = arguments?.getString(KEY_GOAL_NAME)

                // The condition is built from the view-model fields assigned just above, so those
                // assignments must come first.
                viewModel.searchSectionRouteShape(
                    condition = RouteShapeCondition(
                        start = viewModel.start?.coord,
                        goal = viewModel.goal?.coord,
                        startTime = viewModel.move?.fromTime,
                        moveType = viewModel.move?.move
                    )
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles the result of the location request made with this fragment: success moves the
        // camera to the user and shows the active button image, and any other result shows the
        // disabled image.
        if (requestCode == LocationTracker.REQUEST_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                mapHelper?.moveCurrentLocation()
                binding.currentLocationButton.setImageResource(R.drawable.map_current_location)
            } else {
                binding.currentLocationButton.setImageResource(R.drawable.map_current_location_disabled)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the pager's views be released together with the view.
        binding.spotListPager.adapter = null

        mapHelper?.removeSpotMarkers()
        mapHelper?.removeCurrentMarker()
        mapHelper?.removeRouteShape()

        // Clearing the field afterwards means a repeated call finds null and does not unregister
        // again.
        gpsStateReceiver?.let { activity?.unregisterReceiver(it) }
        gpsStateReceiver = null
    }

    /**
     * Called only from onMapReady, after map has been assigned.
     */
    private fun setupMap() {
        binding.currentLocationButton.setOnClickListener {
            // A null response or any permanently denied permission leads to a location request
            // when permission is already held, and to a toast otherwise. All granted requests a
            // location and, when GPS is usable, moves the camera. Exactly one granted response
            // shows the toast.
            locationTracker.checkPermission(onPermissionChecked = {
                if (it == null || it.isAnyPermissionPermanentlyDenied) {
                    if (locationTracker.hasGpsPermission(context ?: return@checkPermission)) {
                        activity ?: return@checkPermission
                        locationTracker.requestLocation(activity = activity ?: return@checkPermission, fragment = this)
                    } else {
                        locationTracker.showToast()
                    }

                    return@checkPermission
                }

                if (it.areAllPermissionsGranted()) {
                    activity ?: return@checkPermission

                    locationTracker.requestLocation(activity = activity ?: return@checkPermission, fragment = this)

                    if (locationTracker.canUseGps(context ?: return@checkPermission)) {
                        mapHelper?.moveCurrentLocation()
                        binding.currentLocationButton.setImageResource(R.drawable.map_current_location)
                    }
                } else if (it.grantedPermissionResponses.size == 1) {
                    locationTracker.showToast()
                }
            }, onDenied = { _, token ->
                token ?: return@checkPermission
                locationTracker.showRational(token, activity ?: return@checkPermission)
            })
        }

        map.setOnCameraMoveStartedListener {
            // Only user gestures switch the button to its disabled image; camera moves made by
            // code leave it unchanged.
            if (it == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                binding.currentLocationButton.setImageResource(R.drawable.map_current_location_disabled)
            }
        }

        map.uiSettings.isRotateGesturesEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        // Keeps the camera target inside the bounds that MapHelper provides.
        map.setLatLngBoundsForCameraTarget(MapHelper.LOCATION_RANGE_LIST)

        map.isBuildingsEnabled = false
        map.isIndoorEnabled = true
    }

    private fun setupPager(spotList: List<Spot>?) {
        // The padding on the ViewPager2's inner RecyclerView, together with clipToPadding = false,
        // lets neighbouring cards show at the page edges.
        binding.spotListPager.apply {
            (getChildAt(0) as? RecyclerView)?.apply {
                setPadding(
                    resources.getDimensionPixelOffset(R.dimen.body_margin_normal),
                    0,
                    resources.getDimensionPixelOffset(R.dimen.body_margin_normal),
                    0
                )
                clipToPadding = false
            }

            adapter = groupAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Each settled page is reported as a spot selection using its position.
                    viewModel.onSelectSpot(position)
                }
            })
        }

        // Cleared first, so a null HIBUS list leaves the pager empty when the update below is
        // skipped.
        groupAdapter.clear()

        when (viewModel.viewMode) {
            ViewMode.HIBUS -> {
                // Cards get one-based labels, so the first spot is shown as 1.
                groupAdapter.update(
                    spotList?.mapIndexed { index, spot ->
                        SearchResultSpotCardItem(
                            index = index + 1,
                            spot = spot,
                            hiBusRoutes = viewModel.hiBusRoute,
                            category = SpotCategories.HIBUS,
                            listener = object : SearchSpotListItemTouchListener() {
                                // Returns without opening a page if the spot has no name. The
                                // image list comes from the first spot in the list, whatever card
                                // was tapped.
                                override fun onTouchHibusCard(spot: Spot, route: HiBusRoutes) {
                                    FragmentPageController.addPage(
                                        parentFragmentManager,
                                        BusStopDiagramFragment.newInstance(
                                            nodeName = spot.name ?: return,
                                            busImageUrlList = spotList?.firstOrNull()?.imageUrlList,
                                            condition = BusDiagramCondition(
                                                node = spot.nodeId,
                                                link = route.queryParam,
                                                listNo = spot.listNo
                                            ),
                                            route = route,
                                            remarks = spot.remarks
                                        )
                                    )
                                }
                            }
                        )
                    } ?: return
                )
            }

            ViewMode.SHAPE -> {
                // SHAPE mode always shows exactly one card, built from the view-model fields set
                // in onViewCreated.
                groupAdapter.update(
                    listOf(
                        RouteSectionCardItem(
                            start = viewModel.start,
                            goal = viewModel.goal,
                            move = viewModel.move,
                            startName = viewModel.startName,
                            goalName = viewModel.goalName
                        )
                    )
                )
            }
        }
    }

    private fun changeCurrentMarkerState(isGpsEnabled: Boolean) {
        // Returns when the fragment is detached; otherwise it shows the marker at the tracker's
        // last known location, or the GPS-disabled marker.
        if (context == null) return

        if (isGpsEnabled) {
            mapHelper?.setupCurrentMarker(
                LatLng(
                    locationTracker.lastLocation.lat,
                    locationTracker.lastLocation.lon
                )
            )
        } else {
            mapHelper?.setupGpsDisabledMarker()
        }
    }

    /**
     * mapHelper is created only when a context is present. setupMap then wires the button and
     * camera listeners that need map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        context?.let {
            mapHelper = MapHelper(it, googleMap)
            Timber.d("MAP_READY")
        }

        locationTracker.requestLocation()

        setupMap()
    }

    enum class ViewMode {
        HIBUS,
        SHAPE;
    }

    companion object {

        /**
         * Argument keys shared by the two newInstance factories and onViewCreated.
         */
        private const val KEY_VIEW_MODE = "VIEW_MODE"

        private const val KEY_MOVE_ITEM = "MOVE_ITEM"

        private const val KEY_START_POINT = "START_POINT"
        private const val KEY_GOAL_POINT = "GOAL_POINT"

        private const val KEY_HIBUS_ROUTE = "KEY_HIBUS_ROUTE"

        private const val KEY_START_NAME = "START_NAME"
        private const val KEY_GOAL_NAME = "GOAL_NAME"

        /**
         * Builds a SHAPE-mode instance for one route section, where the move item supplies the
         * start time and move type.
         */
        fun newInstance(
            move: RouteItem,
            start: RouteItem,
            goal: RouteItem,

            startName: String?,
            goalName: String?
        ) = RouteSectionDetailMapFragment().apply {
            arguments = bundleOf(
                KEY_MOVE_ITEM to move,

                KEY_START_POINT to start,
                KEY_GOAL_POINT to goal,

                KEY_VIEW_MODE to ViewMode.SHAPE,

                KEY_START_NAME to startName,
                KEY_GOAL_NAME to goalName
            )
        }

        /**
         * Builds a HIBUS-mode instance that lists the stops of the given bus route.
         */
        fun newInstance(
            route: HiBusRoutes
        ) = RouteSectionDetailMapFragment().apply {
            arguments = bundleOf(
                KEY_HIBUS_ROUTE to route,
                KEY_VIEW_MODE to ViewMode.HIBUS
            )
        }
    }
}
