/*
 * Exposes the hotel list as LiveData that reloads on demand: loadHotel() sets a trigger, switchMap
 * builds a fresh coroutine liveData around the use case's flow, and the use case's callbacks feed
 * the loading and error streams.
 */
package jp.torravo.jtbhawaiiapp.ui.home.hotel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.entity.HotelInfo
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase
import kotlinx.coroutines.Dispatchers

class HotelListViewModel @Inject constructor(
    val useCase: UserDataUseCase
) : ViewModel() {

    private val _showErrorLiveData = MutableLiveData<Single<ErrorMessage>>()
    val showErrorLiveData: LiveData<Single<ErrorMessage>> = _showErrorLiveData

    private val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    val loadingLiveData: LiveData<Single<Boolean>> = _loadingLiveData

    private val _loadHotelLiveData = MutableLiveData<Unit>()

    // Every loadHotel() call starts a new load of the hotel list
    var hotelLiveData: LiveData<List<HotelInfo>> = _loadHotelLiveData.switchMap {
        liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            // The first callback only clears the loading flag, while the second posts the error
            // and clears it too; postValue lets either run from any thread.
            val data = useCase.loadHotelData(
                { _loadingLiveData.postValue(Single(false)) },
                {
                    _showErrorLiveData.postValue(Single(it))
                    _loadingLiveData.postValue(Single(false))
                }
            ).asLiveData()
            // When switchMap swaps in a newer liveData, the older one stops being observed.
            emitSource(data)
        }
    }

    fun loadHotel() {
        // setValue must run on the main thread, and even though the value is always Unit, each
        // assignment still fires the switchMap.
        _loadHotelLiveData.value = Unit
    }
}
