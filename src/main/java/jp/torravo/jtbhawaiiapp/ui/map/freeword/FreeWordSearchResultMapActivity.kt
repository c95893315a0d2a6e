/*
 * Shows free word search results on a Google map. The intent carries a PlaceMode and either a spot
 * list or an address list; setupPager builds numbered cards right away, while onMapReady later
 * creates the MapHelper, places numbered markers and fits the camera. The pager and the markers
 * share one index through mapHelper, so a marker tap turns the pager and a page change
 * re-highlights a marker. The injected LocationTracker and a receiver for provider changes both
 * drive the current-location marker.
 */
package jp.torravo.jtbhawaiiapp.ui.map.freeword

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.ActivityFreeWordSearchResultMapBinding
import jp.torravo.jtbhawaiiapp.model.entity.Address
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.ui.map.freeword.item.FreeWordSearchResultAddressPagerItem
import jp.torravo.jtbhawaiiapp.ui.map.freeword.item.FreeWordSearchResultItemListener
import jp.torravo.jtbhawaiiapp.ui.map.freeword.item.FreeWordSearchResultSpotPagerItem
import jp.torravo.jtbhawaiiapp.ui.map.route.PlaceMode
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.GPSStateReceiver
import jp.torravo.jtbhawaiiapp.util.LocationTracker
import jp.torravo.jtbhawaiiapp.util.MapHelper

/**
 * フリーワード検索結果の地図表示
 *
 * Shows the spots or the addresses of a free word search as numbered markers with a card pager.
 * A tap on a card or its goto button finishes with the chosen place as result for
 * FreeWordSearchFragment: RESULT_SPOT with RESULT_IS_GOTO, or RESULT_ADDRESS.
 */
@AndroidEntryPoint
class FreeWordSearchResultMapActivity : Hilt_FreeWordSearchResultMapActivity(), OnMapReadyCallback {

    /**
     * Extra keys used by the two intent factories and read back in onCreate; each factory sets
     * only its own list key.
     */
    companion object {
        private const val KEY_SPOT_LIST = "SPOT_LIST"
        private const val KEY_ADDRESS_LIST = "ADDRESS_LIST"
        private const val KEY_PLACE_MODE = "PLACE_MODE"

        /**
         * The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
         * that type.
         */
        fun createIntentWithSpotList(context: Context, spotList: List<Spot>, placeMode: PlaceMode): Intent {
            return Intent(context, FreeWordSearchResultMapActivity::class.java)
                .putParcelableArrayListExtra(KEY_SPOT_LIST, ArrayList(spotList))
                .putExtra(KEY_PLACE_MODE, placeMode)
        }

        fun createIntentWithAddressList(context: Context, addressList: List<Address>, placeMode: PlaceMode): Intent {
            return Intent(context, FreeWordSearchResultMapActivity::class.java)
                .putParcelableArrayListExtra(KEY_ADDRESS_LIST, ArrayList(addressList))
                .putExtra(KEY_PLACE_MODE, placeMode)
        }
    }

    /**
     * Filled by Hilt before onCreate runs, so onCreate can register it as a lifecycle observer.
     */
    @Inject
    lateinit var locationTracker: LocationTracker

    /**
     * Null until onMapReady runs; every use is a safe call.
     */
    var mapHelper: MapHelper? = null

    /**
     * Set in onCreate; every other method that uses it runs after that point.
     */
    lateinit var binding: ActivityFreeWordSearchResultMapBinding

    /**
     * Filled once by setupPager; card position n matches list index n and marker n.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    private var spotList: List<Spot>? = null
    private var addressList: List<Address>? = null
    /**
     * INITIAL is the fallback when the intent carries no PlaceMode, and every card receives this
     * value.
     */
    private var placeMode: PlaceMode = PlaceMode.INITIAL

    /**
     * Built with the activity but registered only in onCreate; before onMapReady its callback
     * reaches a null mapHelper and changes nothing.
     */
    private val gpsStateReceiver = GPSStateReceiver(object : GPSStateReceiver.Callback {
        override fun onCatch(isEnabled: Boolean) {
            changeCurrentMarkerState(isEnabled)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_word_search_result_map)
        binding.lifecycleOwner = this
        AppUIUtil.setToolbar(this, binding.appbar.toolbar)
        AppUIUtil.toggleUpButton(this, true)
        AppUIUtil.toggleAppbarLogo(this, false)

        lifecycle.addObserver(locationTracker)

        // Only one of the two lists is passed; the other stays null.
        placeMode = intent.getSerializableExtra(KEY_PLACE_MODE) as? PlaceMode ?: PlaceMode.INITIAL
        spotList = intent.getParcelableArrayListExtra(KEY_SPOT_LIST)
        addressList = intent.getParcelableArrayListExtra(KEY_ADDRESS_LIST)

        // The pager is filled before the map is ready, so page changes before onMapReady update
        // nothing on the map.
        setupPager()

        (supportFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment)?.getMapAsync(this)

        // Turning location providers on or off swaps the current-location marker.
        registerReceiver(gpsStateReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    override fun onDestroy() {
        // Matches the registerReceiver in onCreate; unregistering a receiver that is not
        // registered throws IllegalArgumentException, so the two calls must stay paired.
        unregisterReceiver(gpsStateReceiver)
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // From here on, every mapHelper?. call in this class takes effect.
        mapHelper = MapHelper(this, googleMap)

        locationTracker.requestLocation()

        setupMap(googleMap)

        // Sets the marker from the GPS state as it is now, before any new location has been
        // emitted.
        changeCurrentMarkerState(locationTracker.canUseGps(this))
        // Every location the tracker emits moves the current marker to that position.
        locationTracker.lastLocationEmitter = {
            mapHelper?.setupCurrentMarker(LatLng(it.lat, it.lon))
        }

        // Markers come last, after the map settings and the current-location marker are in place.
        setupMarkers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the location settings dialog started by LocationTracker.requestLocation.
        if (requestCode == LocationTracker.REQUEST_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                // Settings accepted: the camera goes to the current location and the button shows
                // its active icon.
                mapHelper?.moveCurrentLocation()
                binding.currentLocationButton.setImageResource(R.drawable.map_current_location)
            } else {
                binding.currentLocationButton.setImageResource(R.drawable.map_current_location_disabled)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up closes the map without a result.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupMap(map: GoogleMap) {
        binding.currentLocationButton.setOnClickListener {
            // The second lambda passes the permission list, copied to a mutable list, and the
            // token on to PermissionRationaleCallback.
            locationTracker.checkPermission(PermissionReportCallback(this)) { permissions, token ->
                PermissionRationaleCallback(this).invoke(permissions.toMutableList(), token)
            }
        }

        // A camera move made by a gesture dims the current-location button.
        map.setOnCameraMoveStartedListener {
            // Camera moves started by the app itself, rather than by a user gesture, leave the
            // button unchanged.
            if (it == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                binding.currentLocationButton.setImageResource(R.drawable.map_current_location_disabled)
            }
        }

        map.uiSettings.isRotateGesturesEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        // Keeps the camera target inside MapHelper's bounds, so panning cannot leave that area.
        map.setLatLngBoundsForCameraTarget(MapHelper.LOCATION_RANGE_LIST)

        map.isBuildingsEnabled = false
        map.isIndoorEnabled = true
    }

    /**
     * Markers are numbered like the pager cards, so marker i is card i.
     */
    private fun setupMarkers() {
        // Local copies allow the smart casts after the null checks and give the delayed block the
        // same lists.
        val spots = spotList
        val addresses = addressList
        // Spots take precedence; the address markers are used only when the spot list is null or
        // empty.
        if (!spots.isNullOrEmpty()) {
            mapHelper?.setupMarkerBySpot(spots) { onMarkerClick(it) }
        } else if (!addresses.isNullOrEmpty()) {
            mapHelper?.setupMarkerByAddress(addresses) { onMarkerClick(it) }
        } else {
            // If neither list has an entry, there are no markers and no region to fit.
            return
        }

        // The region fit waits until the map has been laid out.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // The block rechecks the captured lists. Example: with three spots, markers 1 to 3
                // appear at once, and 200 ms later the camera fits those three positions.
                if (!spots.isNullOrEmpty()) {
                    mapHelper?.setMapRegionBySpot(spots)
                } else if (!addresses.isNullOrEmpty()) {
                    mapHelper?.setMapRegionByAddress(addresses)
                }
            }, 200
        )
    }

    private fun onMarkerClick(clickedMarker: Marker) {
        // markers holds pairs whose first element is the Marker, so the index is the tapped
        // marker's position and also its card's page; a null mapHelper ends the call.
        val index = mapHelper?.markers?.indexOfFirst { it.first == clickedMarker } ?: return
        // indexOfFirst gives -1 when the tapped marker is not among the result markers.
        if (index < 0) return
        // The page change callback then highlights the marker.
        binding.spotListPager.currentItem = index
    }

    private fun setupPager() {
        binding.spotListPager.apply {
            (getChildAt(0) as? RecyclerView)?.apply {
                // Horizontal padding on the pager's inner RecyclerView, together with
                // clipToPadding false, lets the neighbouring cards show at the edges.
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
                    // The selected index is stored first, so changeCurrentMarker restyles the
                    // marker for the new page.
                    mapHelper?.currentSpotSelectIndex = position
                    mapHelper?.changeCurrentMarker()
                }
            })
        }

        val listener = object : FreeWordSearchResultItemListener() {
            override fun onClickSpotItem(spot: Spot) {
                finishWithSpot(spot, false)
            }

            override fun onClickSpotGotoButton(spot: Spot) {
                finishWithSpot(spot, true)
            }

            // Address cards report only the goto button, and their result has no is-goto flag.
            override fun onClickAddressGotoButton(address: Address) {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(FreeWordSearchFragment.RESULT_ADDRESS, address)
                )
                finish()
            }
        }

        // Cards are numbered from 1, like the result lists.
        groupAdapter.update(
            spotList?.mapIndexed { index, spot ->
                FreeWordSearchResultSpotPagerItem(placeMode, spot, index + 1, listener)
            } ?: addressList?.mapIndexed { index, address ->
                FreeWordSearchResultAddressPagerItem(placeMode, address, index + 1, listener)
            } ?: emptyList()
        )
    }

    private fun finishWithSpot(spot: Spot, isGoto: Boolean) {
        // The result is set before finish so the calling screen receives it.
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra(FreeWordSearchFragment.RESULT_SPOT, spot)
                .putExtra(FreeWordSearchFragment.RESULT_IS_GOTO, isGoto)
        )
        finish()
    }

    private fun changeCurrentMarkerState(isGpsEnabled: Boolean) {
        // Uses the tracker's lastLocation as it is at this call; later fixes arrive through
        // lastLocationEmitter.
        if (isGpsEnabled) {
            mapHelper?.setupCurrentMarker(
                LatLng(
                    locationTracker.lastLocation.lat,
                    locationTracker.lastLocation.lon
                )
            )
        } else {
            // Both branches do nothing until onMapReady has created mapHelper.
            mapHelper?.setupGpsDisabledMarker()
        }
    }
}
