/*
 * Runs a bus-stop search through the repository each time onSearch publishes the current
 * condition. It exposes the results, a loading flag and error codes as LiveData. The
 * busStopsLiveData mapping turns loading on, and the repository's success and error callbacks turn
 * it off and report any error code.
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
import jp.torravo.jtbhawaiiapp.model.entity.RouteItem
import jp.torravo.jtbhawaiiapp.model.entity.Suspension
import jp.torravo.jtbhawaiiapp.repository.map.ContentsMapRepository
import kotlinx.coroutines.Dispatchers

class BusStopsListViewModel @Inject constructor(
    val repository: ContentsMapRepository
) : ViewModel() {

    /**
     * Must be assigned before onSearch is called, since onSearch reads it.
     */
    lateinit var condition: BusStopsCondition
    var suspension: Suspension? = null

    private val searchBusStopsLiveData = MutableLiveData<Single<BusStopsCondition>>()

    /**
     * This body runs on each new search value while busStopsLiveData is observed. switchMap then
     * stops forwarding the previous search's results.
     */
    val busStopsLiveData = searchBusStopsLiveData.switchMap {
        _loadingLiveData.postValue(Single(true))
        // The builder runs on the IO dispatcher, so the callbacks use postValue, which may be
        // called off the main thread.
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Forwards the repository's flow, converted to LiveData, as this LiveData's values.
            emitSource(
                repository.searchBusStops(
                    condition = it.peekContent(),
                    onSuccess = { _loadingLiveData.postValue(Single(false)) },
                    onError = { code ->
                        _loadingLiveData.postValue(Single(false))
                        _showToastLiveData.postValue(Single(code))
                    }
                ).asLiveData()
            )
        }
    }

    private val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    val loadingLiveData: LiveData<Single<Boolean>> = _loadingLiveData

    private val _showToastLiveData = MutableLiveData<Single<Int>>()
    val showToastLiveData: LiveData<Single<Int>> = _showToastLiveData

    /**
     * Wrapping the condition in a new Single makes every call emit, even when the condition is
     * unchanged.
     */
    fun onSearch() {
        searchBusStopsLiveData.value = Single(condition)
    }

}
