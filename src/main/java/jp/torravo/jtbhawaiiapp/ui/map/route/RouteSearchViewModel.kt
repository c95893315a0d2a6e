/*
 * Holds the route-search inputs (start place, goal place, search time) and runs a search each time
 * onSearch pushes Unit into a trigger LiveData. The result LiveData switch-maps on that trigger.
 * It snapshots the current inputs into a RouteCondition, posts loading true, and then sources the
 * repository's flow on the IO dispatcher. Repository callbacks post loading false, plus a toast
 * message id on failure. Start and goal must be set before onSearch, or it returns without
 * searching.
 */
package jp.torravo.jtbhawaiiapp.ui.map.route

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.entity.RouteEntity
import jp.torravo.jtbhawaiiapp.repository.route.ContentsRouteRepository

import kotlinx.coroutines.Dispatchers

class RouteSearchViewModel @Inject constructor(private val repository: ContentsRouteRepository) :
    ViewModel() {

    /**
     * Pure trigger: every Unit assigned re-runs the switchMap below, so repeated searches with
     * unchanged inputs still fire.
     */
    private val routeSearchLiveData = MutableLiveData<Unit>()

    //出発地
    private val _startPlaceLiveData = MutableLiveData<RoutePlace>()
    val startPlaceLiveData: LiveData<RoutePlace> = _startPlaceLiveData

    //目的地
    private val _goalPlaceLiveData = MutableLiveData<RoutePlace>()
    val goalPlaceLiveData: LiveData<RoutePlace> = _goalPlaceLiveData

    //検索時間(文字列 + 出発or到着)
    private val _searchTimeLiveData = MutableLiveData<SearchTime>()
    val searchTimeLiveData: LiveData<SearchTime> = _searchTimeLiveData

    //ローディング
    internal val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    val loadingLiveData: LiveData<Single<Boolean>> = _loadingLiveData

    //エラートースト
    internal val _showToastLiveData = MutableLiveData<Single<Int>>()
    val showToastLiveData: LiveData<Single<Int>> = _showToastLiveData

    //検索結果
    val routeResultLiveData: LiveData<RouteEntity> = routeSearchLiveData.switchMap {
        _loadingLiveData.postValue(Single(true))
        val condition = RouteCondition(
            startPlaceLiveData.value,
            goalPlaceLiveData.value,
            searchTimeLiveData.value
        )
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emitSource(
                repository.searchRoute(
                    condition,
                    { _loadingLiveData.postValue(Single(false)) },
                    {
                        // Failure also ends loading, and the Int the callback receives is
                        // forwarded unchanged as the toast message.
                        _loadingLiveData.postValue(Single(false))
                        _showToastLiveData.postValue(Single(it))
                    }
                ).asLiveData()
            )
        }
    }

    var searchImmediately: Boolean? = null
    var lastSearchTime: String? = null
    var currentViewPosition: Int = 0

    /**
     * 日時検索のモード
     * デフォルトは出発日時
    */
    var dateTimeSearchType: TimeType = TimeType.DEPARTURE

    /**
     * 出発地設定完了
     */
    fun updateStart(start: RoutePlace) {
        _startPlaceLiveData.value = start
    }

    /**
     * 目的地設定完了
     */
    fun updateGoal(goal: RoutePlace) {
        _goalPlaceLiveData.value = goal
    }

    /**
     * 検索時間設定完了
     */
    fun updateTime(time: SearchTime) {
        _searchTimeLiveData.value = time
    }

    /**
     * 検索ボタン押下
    */
    fun onSearch() {
        // Reset on every press, including presses that stop at the checks below.
        searchImmediately = false

        val startPlace = _startPlaceLiveData.value ?: return
        val goalPlace = _goalPlaceLiveData.value ?: return

        // Only names are compared, so two places sharing a name are rejected even if their other
        // fields differ.
        if (startPlace.name == goalPlace.name) {
            // 出発地と目的地が同じ場合はアラート
            _showToastLiveData.value = Single(R.string.error_same_arr_dep)
            return
        }

        // setValue, so onSearch must run on the main thread.
        routeSearchLiveData.value = Unit
    }

    /**
     * ルート出発地目的地入れ替え
     */
    fun onExchange() {
        val start = _startPlaceLiveData.value?.copy()
        val goal = _goalPlaceLiveData.value?.copy()

        // Swapping needs both ends. With only a start set, nothing moves and the goal stays empty.
        if (start != null && goal != null) {
            _startPlaceLiveData.value = goal
            _goalPlaceLiveData.value = start
        }
    }

}
