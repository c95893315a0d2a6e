/*
 * Drives a map screen that searches spots by category or by HiBus route, lists them, and can show
 * a HiBus route shape and live bus positions. Public methods only set private trigger LiveData or
 * flag LiveData. Each trigger goes through a switchMap that asks a repository for a flow, turns it
 * into LiveData, and forwards the results into public MediatorLiveData for the view.
 * onSelectCategory or onSelectHiBus must run first, because the re-search, coupon-toggle and
 * bus-location methods reuse the condition or route they store. A Timer keeps repeating the
 * bus-location request until the button is turned off or the ViewModel is cleared.
 */
package jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.entity.HibusLocation
import jp.torravo.jtbhawaiiapp.model.entity.Shape
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.repository.map.ContentsMapRepository
import jp.torravo.jtbhawaiiapp.repository.route.ContentsRouteRepository
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.item.SearchResultSpotCardItem

import kotlinx.coroutines.Dispatchers

/**
 * The repositories are called only from the switchMap blocks; no public method calls them
 * directly.
 */
class CategorySpotListViewModel @Inject constructor(
    internal val mapRepository: ContentsMapRepository,
    internal val routeRepository: ContentsRouteRepository
) : ViewModel() {

    var map: GoogleMap? = null

    /**
     * Set by onSelectCategory; onToggleCoupon and onResearchButton reuse it with only the
     * coordinates or coupon flag replaced.
     */
    private var lastSpotSearchCondition: SpotSearchCondition? = null
    /**
     * Written on the main thread but also read from the timer thread in hibusLocationButtonOn.
     */
    var lastHiBusRoute: String? = null
    var latestSpotSelectIndex: Int? = null

    /**
     * Setting any of these three triggers starts a new request through its switchMap, and the
     * source for the previous value is dropped.
     */
    private val searchSpotListLiveData = MutableLiveData<Single<SpotSearchCondition>>()
    private val searchHiBusLiveData = MutableLiveData<Single<String>>()
    private val searchHiBusLocationLiveData = MutableLiveData<Single<String?>>()
    /**
     * Fed by both the category-search and the HiBus-search sources, so whichever emits last
     * decides the list; error callbacks and resets also write to it directly.
     */
    val spotListLiveData = MediatorLiveData<List<Spot>>()
    val hibusLocationLiveData = MediatorLiveData<HibusLocation>()
    private val _currentSpotCategoryLiveData = MutableLiveData<SpotCategories>()
    val currentSpotCategoryLiveData: LiveData<SpotCategories> = _currentSpotCategoryLiveData
    private val _selectSpotLiveData = MutableLiveData<Int>()
    val selectSpotLiveData: LiveData<Int> = _selectSpotLiveData
    private val _isShowListViewLiveData = MutableLiveData<Boolean>()
    val isShowListViewLiveData: LiveData<Boolean> = _isShowListViewLiveData
    private val searchHibusRouteShapeLiveData = MutableLiveData<Single<String>>()
    /**
     * Filled by the switchMap built in init, and set to null when a category is changed or reset.
     */
    val hibusRouteShapeLiveData = MediatorLiveData<Shape?>()
    internal val _showToastLiveData = MutableLiveData<Single<Int>>()
    val showToastLiveData: LiveData<Single<Int>> = _showToastLiveData
    private val _isCouponOnlyLiveData = MutableLiveData<Boolean>()
    var isCouponOnlyLiveData: LiveData<Boolean> = _isCouponOnlyLiveData
    internal val _isListViewClickableLiveData = MutableLiveData<Boolean>()
    var isListViewClickableLiveData: LiveData<Boolean> = _isListViewClickableLiveData
    private val _isShowBusInformationLiveData = MutableLiveData<Boolean>()
    var isShowBusInformationLiveData: LiveData<Boolean> = _isShowBusInformationLiveData
    internal val _isShowReSearchButtonLiveData = MutableLiveData<Boolean>()
    var isShowReSearchButtonLiveData: LiveData<Boolean> = _isShowReSearchButtonLiveData
    internal val _isShowCouponButtonLiveData = MutableLiveData<Boolean>()
    var isShowCouponButtonLiveData: LiveData<Boolean> = _isShowCouponButtonLiveData
    private val _isCurrentLocationCenterLiveData = MutableLiveData<Boolean>()
    var isCurrentLocationCenterLiveData: LiveData<Boolean> = _isCurrentLocationCenterLiveData
    internal val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    val loadingLiveData: LiveData<Single<Boolean>> = _loadingLiveData

    var categoryGroupAdapter = GroupAdapter<GroupieViewHolder>()

    var spotListCardGroupAdapter = GroupAdapter<GroupieViewHolder>()
    var spotListRecyclerGroupAdapter = GroupAdapter<GroupieViewHolder>()
    var hiBusSpotList: List<SearchResultSpotCardItem>? = null

    /**
     * Starts true and is set to false whenever a category or HiBus search begins.
     */
    var isCenterTrackCurrent = true

    /**
     * A new Timer is created on each bus-location "on"; cancelling it leaves the reference in
     * place.
     */
    private var hiBusLocationTimer: Timer? = null

    /**
     * Each new condition replaces the previous search source, so only the latest request's results
     * reach the list. Loading is turned on here, and the onSuccess or onError callback turns
     * it off.
     */
    private val _categorySpotListLiveData = searchSpotListLiveData.switchMap {
        isCenterTrackCurrent = false
        // The switchMap function runs on the main thread, so value is set directly here; the
        // repository callbacks use postValue, which may be called from any thread.
        _loadingLiveData.value = Single(true)
        // Tied to viewModelScope, so the collection stops when the ViewModel is cleared.
        liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            val flow = mapRepository.searchCategorySpot(
                it.peekContent(),
                onSuccess = {
                    _loadingLiveData.postValue(Single(false))
                },

                onError = {
                    _isShowReSearchButtonLiveData.postValue(true)
                    _isShowCouponButtonLiveData.postValue(true)

                    _loadingLiveData.postValue(Single(false))
                    _showToastLiveData.postValue(Single(it))
                    _isListViewClickableLiveData.postValue(false)
                    spotListLiveData.postValue(listOf())
                }
            )
            // Values of the repository flow become this builder's values, which reach
            // spotListLiveData through the observer added in init.
            emitSource(flow.asLiveData())
        }
    }

    /**
     * Same pattern as the category search, keyed by route string; its error path leaves the
     * buttons untouched.
     */
    private val _hibusSpotListLiveData = searchHiBusLiveData.switchMap {
        isCenterTrackCurrent = false
        _loadingLiveData.value = Single(true)
        liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            val flow = mapRepository.searchHiBus(
                it.peekContent(),
                onSuccess = {
                    _loadingLiveData.postValue(Single(false))
                },
                onError = { errMessageResId ->
                    _loadingLiveData.postValue(Single(false))
                    _showToastLiveData.postValue(Single(errMessageResId))
                    spotListLiveData.postValue(listOf())
                }
            )

            emitSource(flow.asLiveData())
        }
    }

    private val _hibusLocationLiveData = searchHiBusLocationLiveData.switchMap {
        liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            val flow = mapRepository.hibusLocation(
                it.peekContent() ?: return@liveData,
                onSuccess = { },
                onError = { errMessageResId ->
                    _showToastLiveData.postValue(Single(errMessageResId))
                }
            )

            emitSource(flow.asLiveData())
        }
    }

    init {
        // observeForever keeps the source active without a lifecycle owner, so location requests
        // run even when no view is observing.
        _hibusLocationLiveData.observeForever {
            hibusLocationLiveData.value = it
        }


        // One observer serves both sources, so each search result simply replaces the list.
        val observer = Observer<List<Spot>> {
            spotListLiveData.value = it
        }
        spotListLiveData.addSource(_categorySpotListLiveData, observer)
        spotListLiveData.addSource(_hibusSpotListLiveData, observer)

        // This local val shadows the property of the same name; the observer below writes through
        // this. to reach the property. Unlike the other searches, it runs on Dispatchers.IO.
        val hibusRouteShapeLiveData = searchHibusRouteShapeLiveData.switchMap {
            _loadingLiveData.value = Single(true)
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                val flow = routeRepository.searchHibusRouteShape(
                    it.peekContent(),
                    onSuccess = {
                        _loadingLiveData.postValue(Single(false))
                    },
                    onError = { errMessageResId ->
                        _loadingLiveData.postValue(Single(false))
                        _showToastLiveData.postValue(Single(errMessageResId))
                    }
                )

                emitSource(flow.asLiveData())
            }
        }

        hibusRouteShapeLiveData.observeForever {
            this.hibusRouteShapeLiveData.value = it
        }

        // These defaults matter for toggles: with null, value?.not() would stay null and the list
        // view could never open.
        _isShowListViewLiveData.value = false
        _isCouponOnlyLiveData.value = false
        _isListViewClickableLiveData.value = false
        _isShowBusInformationLiveData.value = false
        _isShowCouponButtonLiveData.value = false
    }

    /**
     * Returns true when the tapped category equals the current one by index; the view is then
     * cleared back to no category. Returns false and changes nothing otherwise.
     */
    fun resetCategoryViewIfTouchTwice(category: SpotCategories) : Boolean {
        if(_currentSpotCategoryLiveData.value?.index == category.index) {
            hibusRouteShapeLiveData.value = null
            hibusLocationButtonOff()
            _currentSpotCategoryLiveData.value = null
            spotListLiveData.value = listOf()

            setListViewClickable(false)
            setReSearchButtonVisibility(false)
            setCouponButtonVisibility(false)
            return true
        }
        return false
    }

    fun onSelectCategory(category: SpotCategories, centerLocation: LatLng) {
        // Bus polling and the route shape belong to the previous category, so they are cleared
        // before the new search.
        cancelBusLocationInfoTimer()
        _isShowBusInformationLiveData.value = false
        hibusRouteShapeLiveData.value = null

        _currentSpotCategoryLiveData.value = category
        // For a center of 21.3, -157.8, coord becomes "21.3,-157.8"; the coupon filter follows the
        // current toggle.
        lastSpotSearchCondition = SpotSearchCondition(
            category = category.queryParam,
            coord = "${centerLocation.latitude},${centerLocation.longitude}",
            isCouponOnly = _isCouponOnlyLiveData.value,
            specialSearch = category.specialSearchQueryParam
        )
        searchSpotListLiveData.value = Single(lastSpotSearchCondition!!)
        // The list view is clickable for every category except HIBUS and THE_BUS.
        setListViewClickable(!(category == SpotCategories.HIBUS || category == SpotCategories.THE_BUS))
    }

    fun onSelectSpot(spotIndex: Int) {
        _selectSpotLiveData.value = spotIndex
    }

    fun onSelectSpot(nodeName: String) {
        // The stop number is either the leading digits of the name or a trailing "[n]"
        val externalCode = if (nodeName.matches("^[0-9].+".toRegex())) {
            nodeName.substring(0, 2).trim().toInt()
        } else {
            Regex(".*\\[([0-9]+)]$").find(nodeName)?.groups?.get(1)?.value?.toInt() ?: 0
        }

        // indexOfFirst yields -1 when no spot's externalCode matches, and a null list yields 0.
        val spotIndex = spotListLiveData.value?.indexOfFirst {
            it.externalCode?.toInt() == externalCode
        } ?: 0

        _selectSpotLiveData.value = spotIndex
    }

    fun onToggleCoupon(centerLocation: LatLng) {
        // Flips the flag (false becomes true); a null value would stay null, but init sets it to
        // false.
        _isCouponOnlyLiveData.value = _isCouponOnlyLiveData.value?.not()
        // Without a current category only the flag changes and no search is made.
        _currentSpotCategoryLiveData.value ?: return
        lastSpotSearchCondition?.let {
            // Keeps the category and specialSearch and replaces only the coordinates and coupon
            // flag.
            lastSpotSearchCondition = lastSpotSearchCondition?.copy(
                coord = "${centerLocation.latitude},${centerLocation.longitude}",
                isCouponOnly = _isCouponOnlyLiveData.value
            )
            searchSpotListLiveData.value = Single(lastSpotSearchCondition!!)
        }
    }

    fun onSelectHiBus(route: String) {
        _currentSpotCategoryLiveData.value = SpotCategories.HIBUS
        lastHiBusRoute = route
        searchHiBusLiveData.value = Single(lastHiBusRoute!!)
        searchHibusRouteShapeLiveData.value = Single(route)
        setListViewClickable(false)
        setReSearchButtonVisibility(false)
        setCouponButtonVisibility(false)
    }

    fun onResearchButton(centerLocation: LatLng) {
        // For HIBUS the same route is searched again; for other categories the last condition is
        // re-run at the new map center.
        if (currentSpotCategoryLiveData.value == SpotCategories.HIBUS) {
            searchHiBusLiveData.value = Single(lastHiBusRoute!!)
        } else {
            lastSpotSearchCondition = lastSpotSearchCondition?.copy(
                coord = "${centerLocation.latitude},${centerLocation.longitude}"
            )
            searchSpotListLiveData.value = Single(lastSpotSearchCondition!!)
        }
    }

    fun onToggleListView() {
        // Ignored unless the list is clickable, so the bus categories cannot open the list view.
        if(_isListViewClickableLiveData.value == true) {
            _isShowListViewLiveData.value = _isShowListViewLiveData.value?.not()
        }
    }

    fun onToggleHibusLocationButton() {
        // Only an exact false turns polling on; any other value, null included, takes the off
        // branch.
        if (_isShowBusInformationLiveData.value == false) {
            hibusLocationButtonOn()
        } else {
            hibusLocationButtonOff()
        }
    }

    private fun hibusLocationButtonOn() {
        _isShowBusInformationLiveData.value = true
        searchHiBusLocationLiveData.value = Single(lastHiBusRoute)
        // Refresh the bus location every 30 seconds
        hiBusLocationTimer = Timer()
        // The first timer run has zero delay and then repeats every 30000 ms on the Timer's own
        // thread, hence postValue.
        hiBusLocationTimer?.schedule(
            object : TimerTask() {
                override fun run() {
                    searchHiBusLocationLiveData.postValue(Single(lastHiBusRoute))
                }
            },
            0,
            30000
        )
    }

    /**
     * Also used by resetCategoryViewIfTouchTwice; clearing hibusLocationLiveData removes the shown
     * bus position.
     */
    fun hibusLocationButtonOff() {
        _isShowBusInformationLiveData.value = false
        cancelBusLocationInfoTimer()
        hibusLocationLiveData.value = null
    }

    /**
     * Cancel stops future runs only; a run already in progress may still post once.
     */
    private fun cancelBusLocationInfoTimer() {
        hiBusLocationTimer?.cancel()
    }

    fun setListViewClickable(isClickable: Boolean) {
        _isListViewClickableLiveData.value = isClickable
    }

    fun setReSearchButtonVisibility(isShow: Boolean) {
        _isShowReSearchButtonLiveData.value = isShow
    }

    fun setCouponButtonVisibility(isShow: Boolean) {
        _isShowCouponButtonLiveData.value = isShow
    }

    fun setCurrentLocationButtonCenter(isCenter: Boolean) {
        _isCurrentLocationCenterLiveData.value = isCenter
    }

    /**
     * The timer thread is outside viewModelScope, so it has to be stopped here; the liveData
     * builders stop with the scope.
     */
    override fun onCleared() {
        cancelBusLocationInfoTimer()
        super.onCleared()
    }
}
