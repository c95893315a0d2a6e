/*
 * Turns search requests into map data for a route section screen. Each private trigger LiveData
 * feeds a switchMap pipeline: it marks loading, calls a repository on the IO dispatcher inside
 * viewModelScope, and exposes the returned flow as LiveData. Repository callbacks end the loading
 * state, and on error also pass an Int to the toast stream. searchHibusSpot fires two pipelines at
 * once with the same query.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.entity.RouteItem
import jp.torravo.jtbhawaiiapp.model.entity.Shape
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.repository.map.ContentsMapRepository
import jp.torravo.jtbhawaiiapp.repository.route.ContentsRouteRepository
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.HiBusRoutes
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class RouteSectionDetailMapViewModel @Inject constructor(
    private val routeRepository: ContentsRouteRepository,
    private val mapRepository: ContentsMapRepository
) : ViewModel() {
    /**
     * Being lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewMode: RouteSectionDetailMapFragment.ViewMode

    //ルートデータ
    var start: RouteItem? = null//出発地
    var goal: RouteItem? = null//目的地
    var move: RouteItem? = null//経由地（移動地）

    //出発地＆目的地の場所名
    var startName: String? = null
    var goalName: String? = null

    /**
     * Setting any of these three triggers re-runs its switchMap; the source from the previous
     * value is dropped, so only the latest search's results reach observers.
     */
    private val searchRouteShapeLiveData = MutableLiveData<RouteShapeCondition>()
    private val searchHiBusLiveData = MutableLiveData<String>()
    private val searchHibusRouteShapeLiveData = MutableLiveData<String>()

    //表示に関わるLiveData
    private val _showToastLiveData = MutableLiveData<Single<Int>>()
    val showToastLiveData: LiveData<Single<Int>> = _showToastLiveData

    private val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    val loadingLiveData: LiveData<Single<Boolean>> = _loadingLiveData

    private val _selectSpotLiveData = MutableLiveData<Single<Int>>()
    val selectSpotLiveData: LiveData<Single<Int>> = _selectSpotLiveData

    //路線バスルートタップ時に選択された路線バスのルート
    var hiBusRoute: HiBusRoutes? = null

    /**
     * The switchMap function runs only while routeShapeLiveData has an active observer. Loading is
     * posted as true before the request starts. onSuccess posts false, and onError posts false and
     * also forwards its Int to the toast stream.
     */
    val routeShapeLiveData: LiveData<Shape> = Transformations.switchMap(searchRouteShapeLiveData) { condition ->
        _loadingLiveData.postValue(Single(true))
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            val flow = routeRepository.searchRouteShape(
                condition = condition,
                onSuccess = { _loadingLiveData.postValue(Single(false)) },
                onError = {
                    _loadingLiveData.postValue(Single(false))
                    _showToastLiveData.postValue(Single(it))
                }
            )
            // emitSource keeps forwarding flow emissions for as long as this block's LiveData
            // stays attached.
            emitSource(flow.asLiveData())
        }
    }

    var hibusSpotListLiveData: LiveData<List<Spot>> = Transformations.switchMap(searchHiBusLiveData) { query ->
        _loadingLiveData.postValue(Single(true))
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            val flow = mapRepository.searchHiBus(
                route = query,
                onSuccess = { _loadingLiveData.postValue(Single(false)) },
                onError = {
                    _loadingLiveData.postValue(Single(false))
                    _showToastLiveData.postValue(Single(it))
                }
            )
            emitSource(flow.asLiveData())
        }
    }

    val hibusRouteShapeLiveData: LiveData<Shape> = Transformations.switchMap(searchHibusRouteShapeLiveData) { query ->
        _loadingLiveData.value = Single(true)
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            val flow = routeRepository.searchHibusRouteShape(
                route = query,
                onSuccess = { _loadingLiveData.postValue(Single(false)) },
                onError = {
                    _loadingLiveData.postValue(Single(false))
                    _showToastLiveData.postValue(Single(it))
                }
            )
            emitSource(flow.asLiveData())
        }
    }

    fun onSelectSpot(spotIndex: Int) {
        _selectSpotLiveData.value = Single(spotIndex)
    }

    fun searchSectionRouteShape(condition: RouteShapeCondition) {
        searchRouteShapeLiveData.value = condition
    }

    /**
     * The route is kept for later use, then both searches start with the same queryParam. Each one
     * posts its own loading end, so the first to finish turns loading off while the other may
     * still be running.
     */
    fun searchHibusSpot(route: HiBusRoutes) {
        hiBusRoute = route
        searchHiBusLiveData.value = route.queryParam
        searchHibusRouteShapeLiveData.value = route.queryParam
    }
}
