/*
 * Runs bus diagram searches for a bus stop summary and reports loading and error state. Callers
 * first assign condition, then call onSearch, which pushes condition into searchBusStopLiveData.
 * The switchMap then shows loading and subscribes to the repository search. The success and
 * failure callbacks clear loading, and the failure callback also posts an Int wrapped in Single
 * for a toast. The search only runs while busDiagramLiveData is observed.
 */
package jp.torravo.jtbhawaiiapp.ui.map.busstop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.entity.BusDiagramEntity
import jp.torravo.jtbhawaiiapp.model.entity.Suspension
import jp.torravo.jtbhawaiiapp.repository.map.ContentsMapRepository
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.HiBusRoutes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull

/**
 * バス停サマリーのViewModel
 *
 * @property repository マップコンテンツのリポジトリ
 */
class BusStopSummaryViewModel @Inject constructor(
    private val repository: ContentsMapRepository
) : ViewModel() {
    /** 路線 */
    var route: HiBusRoutes? = null
    /** 路線図検索条件 */
    var condition: BusDiagramCondition? = null
    /** 運休情報 */
    var suspension: Suspension? = null

    /** 検索条件のLiveData */
    private val searchBusStopLiveData = MutableLiveData<BusDiagramCondition>()

    /** ローディング表示のLiveData */
    private val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    /**
     * The cast exposes the MutableLiveData only as read-only LiveData, so observers cannot post
     * loading values.
     */
    val loadingLiveData = _loadingLiveData as LiveData<Single<Boolean>>

    /** トースト表示のLiveData */
    private val _showToastLiveData = MutableLiveData<Single<Int>>()
    val showToastLiveData = _showToastLiveData as LiveData<Single<Int>>

    /**
     * 路線図検索データの [LiveData]
     */
    val busDiagramLiveData: LiveData<BusDiagramEntity> = searchBusStopLiveData.switchMap { condition ->
        _loadingLiveData.postValue(Single(true))

        // The work runs on IO within viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emitSource(repository.searchBusDiagram(
                condition,
                {
                    _loadingLiveData.postValue(Single(false))
                },
                {
                    // Loading is cleared before the toast is posted.
                    _loadingLiveData.postValue(Single(false))
                    _showToastLiveData.postValue(Single(it))
                })
                .filterNotNull().asLiveData())
        }
    }

    /**
     * 路線図検索を実行
     */
    fun onSearch() {
        // condition is read at call time, so it must be set before this call, and this call must
        // run on the main thread.
        searchBusStopLiveData.value = condition
    }
}
