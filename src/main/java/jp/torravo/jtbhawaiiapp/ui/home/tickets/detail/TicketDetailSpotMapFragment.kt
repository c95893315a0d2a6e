/*
 * Shows one ticket spot on a Google map and lets the user start a route search from their location
 * to it. newInstance puts the coordinate and name into the arguments. Once the map is ready,
 * onMapReady builds a MapHelper and asks LocationTracker for a location. It then calls setupMap,
 * which places the spot marker and camera, and setupView, which wires the name and buttons. A
 * receiver registered in onCreateView and unregistered in onDestroyView switches the
 * current-location marker between live and GPS-disabled. onActivityResult does the same for the
 * current-location button after a location request.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.FragmentTicketDetailMapSpotBinding
import jp.torravo.jtbhawaiiapp.model.entity.Coordinate
import jp.torravo.jtbhawaiiapp.ui.map.route.RoutePlace
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteSearchFragment
import jp.torravo.jtbhawaiiapp.ui.map.route.SearchTime
import jp.torravo.jtbhawaiiapp.ui.map.route.TimeType
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController
import jp.torravo.jtbhawaiiapp.util.GPSStateReceiver
import jp.torravo.jtbhawaiiapp.util.LocationTracker
import jp.torravo.jtbhawaiiapp.util.MapHelper

@AndroidEntryPoint
class TicketDetailSpotMapFragment : Hilt_TicketDetailSpotMapFragment() , OnMapReadyCallback{
    companion object {
        private const val KEY_COORD = "COORD"
        private const val KEY_NAME = "NAME"
        /**
         * setupMap and setupView read the arguments back under these same keys. The fragment
         * therefore needs to be built through this function, or it shows no marker and the go
         * button does nothing.
         */
        fun newInstance(coord: Coordinate, name: String):TicketDetailSpotMapFragment{
            val fr = TicketDetailSpotMapFragment()
            fr.arguments = bundleOf(KEY_COORD to coord, KEY_NAME to name)

            return fr
        }
    }


    private lateinit var binding: FragmentTicketDetailMapSpotBinding
    private lateinit var map: GoogleMap
    /**
     * Stays null until onMapReady runs while a context exists. Every use goes through ?., so calls
     * made before then do nothing.
     */
    private var mapHelper: MapHelper? = null
    private var gpsStateReceiver: GPSStateReceiver? = null

    /**
     * Set only in setupMap from the arguments. The go button does nothing while this or name is
     * null.
     */
    private var coord: Coordinate? = null
    private var name: String? = null

    @Inject
    lateinit var locationTracker: LocationTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = FragmentTicketDetailMapSpotBinding.bind(inflater.inflate(R.layout.fragment_ticket_detail_map_spot, container, false))
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(locationTracker)
        // If this child is not a SupportMapFragment, getMapAsync is never called, so onMapReady,
        // setupMap and setupView never run.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_section_fragment)
        (mapFragment as? SupportMapFragment)?.getMapAsync(this)

        // Turning location providers on or off swaps between the current-location marker and the
        // GPS-disabled marker while the fragment view exists.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the location request started through LocationTracker
        if (requestCode == LocationTracker.REQUEST_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the camera moves to the current location and the button shows the
                // enabled icon. Any other result only shows the disabled icon.
                mapHelper?.moveCurrentLocation()
                binding.currentLocationButton.setImageResource(R.drawable.map_current_location)
            } else {
                binding.currentLocationButton.setImageResource(R.drawable.map_current_location_disabled)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field after unregistering stops a repeated onDestroyView from unregistering
        // the same receiver again.
        gpsStateReceiver?.let { activity?.unregisterReceiver(it) }
        gpsStateReceiver = null
        // Only the drawn overlays are removed here. mapHelper itself stays until the next
        // onMapReady replaces it.
        mapHelper?.removeSpotMarkers()
        mapHelper?.removeCurrentMarker()
        mapHelper?.removeRouteShape()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        this.context?.let {
            mapHelper = MapHelper(it, map)
        }

        locationTracker.requestLocation()
        // setupMap and setupView both use map and mapHelper, so they can only run after the map is
        // ready.
        setupMap()
        setupView()
    }

    private fun setupMap() {
        // With no coordinate argument this whole block is skipped. That includes the
        // current-location button listener and the camera setup.
        arguments?.getParcelable<Coordinate>(KEY_COORD)?.let { coordinate ->
            coord = coordinate

            mapHelper?.setupSingleMarker(LatLng(coordinate.lat, coordinate.lon))

            binding.currentLocationButton.setOnClickListener {
                locationTracker.checkPermission(
                    {
                        // A null report or a permanently denied permission falls back to a direct
                        // check. If GPS permission is held, a location request starts from the
                        // activity; otherwise a toast is shown.
                        if (it == null || it.isAnyPermissionPermanentlyDenied) {
                            val ctx = context ?: return@checkPermission
                            if (locationTracker.hasGpsPermission(ctx)) {
                                activity?.let {
                                    locationTracker.requestLocation(it, this)
                                } ?: return@checkPermission
                            } else {
                                locationTracker.showToast()
                            }
                            return@checkPermission
                        }

                        // With every permission granted, a location request starts. If GPS is
                        // usable right now, the camera also moves to the current location and the
                        // button switches to the enabled icon.
                        if (it.areAllPermissionsGranted()) {
                            activity?.let {
                                locationTracker.requestLocation(it, this)
                            } ?: return@checkPermission

                            if (context?.let { it1 -> locationTracker.canUseGps(it1) } == true) {
                                mapHelper?.moveCurrentLocation()
                                binding.currentLocationButton.setImageResource(R.drawable.map_current_location)
                            }

                            return@checkPermission
                        }

                        // When only some permissions are granted, the toast appears only when
                        // exactly one granted response exists. Any other count does nothing.
                        if (it.grantedPermissionResponses.size == 1) {
                            locationTracker.showToast()
                        }
                    },
                    { _, token ->
                        if (token == null) return@checkPermission

                        // The rationale is shown only when both a token and an attached activity
                        // are present.
                        activity?.let {
                            locationTracker.showRational(token, it)
                        }
                    }
                )
            }

            map.setOnCameraMoveStartedListener {
                // Only moves started by a user gesture dim the button. Camera moves started by
                // code leave its icon unchanged.
                if (it == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    binding.currentLocationButton.setImageResource(R.drawable.map_current_location_disabled)
                }
            }

            // The camera starts centred on the spot at zoom 15.
            val target = coord?.let { LatLng(it.lat, it.lon) } ?: MapHelper.TEMP_CENTER_LOCATION
            val option = CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(target, 15f)
            )
            map.moveCamera(option)

            map.uiSettings.isRotateGesturesEnabled = false
            map.uiSettings.isMapToolbarEnabled = false
            // The camera target is kept inside MapHelper.LOCATION_RANGE_LIST, so panning cannot
            // move the centre outside that area.
            map.setLatLngBoundsForCameraTarget(MapHelper.LOCATION_RANGE_LIST)
            map.isBuildingsEnabled = false
            map.isIndoorEnabled = true

        }
    }

    private fun setupView() {

        AppUIUtil.apply {
            val activity = activity as? AppCompatActivity ?: return
            toggleUpButton(activity, true)
        }

        name = arguments?.getString(KEY_NAME)

        // This sets the first marker from the current GPS state. Later updates come from the GPS
        // receiver and from the emitter below.
        context?.let{ changeCurrentMarkerState(locationTracker.canUseGps(it))}

        // Each location the tracker emits redraws the current-location marker at that position.
        locationTracker.lastLocationEmitter = {
            mapHelper?.setupCurrentMarker(LatLng(it.lat, it.lon))
        }

        binding.name.setText(name)

        binding.gotoButton.setOnClickListener {
            // Copying the fields into local vals lets their nulls be checked once, before the
            // route search is opened.
            val name = name ?: return@setOnClickListener
            val coord = coord ?: return@setOnClickListener
            onClickGoto(name, coord)
        }
    }
    private fun onClickGoto(name: String, coord: Coordinate){

        // Opens the route search in tab_contents, starting now from the tracker's last location,
        // and runs the search immediately. When that location is the temporary one, the logged
        // start name becomes the default-location string instead of current location.
        FragmentPageController.addPage(
            parentFragmentManager,
            RouteSearchFragment.newInstance(
                start = RoutePlace(
                    name = getString(R.string.current_location),
                    coord = locationTracker.lastLocation,
                    logName = getString(
                        if (locationTracker.lastLocation.isTempLocation) R.string.default_location else R.string.current_location
                    )
                ),
                goal = RoutePlace(
                    name = name,
                    coord = coord,
                    logName = name
                ),
                searchTime = SearchTime(null, TimeType.DEPARTURE_CURRENT),
                searchImmediately = true
            ),
            R.id.tab_contents
        )
    }
    private fun changeCurrentMarkerState(isEnabled: Boolean) {
        // Nothing happens while the fragment has no context, so receiver callbacks that arrive
        // late are ignored.
        context?.let {


            if (isEnabled) {
                // The marker goes to the last known location, which can still be the temporary
                // location flagged by isTempLocation.
                locationTracker.lastLocation.let {
                    mapHelper?.setupCurrentMarker(LatLng(it.lat, it.lon))
                }
            } else {
                mapHelper?.setupGpsDisabledMarker()
            }
        }
    }
}
