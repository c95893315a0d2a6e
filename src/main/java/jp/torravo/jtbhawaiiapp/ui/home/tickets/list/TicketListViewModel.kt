/*
 * Exposes a ticket screen's data as LiveData, with each list loaded on demand through
 * UserDataUseCase. Each load function writes Unit to a private trigger, and switchMap turns that
 * into a fresh liveData block that forwards the use case's flow, so each call replaces the
 * previous source. The use case callbacks report through two shared streams: both post loading
 * false, and the second also posts an ErrorMessage. User and OliOli data instead land in plain
 * properties from coroutines, so they stay null until those coroutines deliver.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list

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
import jp.torravo.jtbhawaiiapp.model.entity.McInfo
import jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo
import jp.torravo.jtbhawaiiapp.model.entity.OpTourInfo
import jp.torravo.jtbhawaiiapp.model.entity.TaxiInfo
import jp.torravo.jtbhawaiiapp.model.entity.TransferInfo
import jp.torravo.jtbhawaiiapp.model.entity.User
import jp.torravo.jtbhawaiiapp.ui.home.tickets.Ticket
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TicketListViewModel @Inject constructor(private val useCase: UserDataUseCase) : ViewModel() {

    /**
     * The second callback of each of the four triggered loads posts here, using postValue so it
     * can run off the main thread.
     */
    private val _showErrorLiveData: MutableLiveData<Single<ErrorMessage>> =
        MutableLiveData()
    val showErrorLiveData: LiveData<Single<ErrorMessage>> = _showErrorLiveData

    /**
     * This class only ever posts false, once per load outcome, to end a loading indicator.
     */
    private val _loadingLiveData: MutableLiveData<Single<Boolean>> = MutableLiveData()
    val loadingLiveData: LiveData<Single<Boolean>> = _loadingLiveData

    /**
     * The triggers carry no data; setting Unit again re-fires switchMap and restarts the load.
     */
    private val _loadMealCouponListLiveData = MutableLiveData<Unit>()
    private val _loadOptionalTourListLiveData = MutableLiveData<Unit>()
    private val _loadTransferBusTicketLiveData = MutableLiveData<Unit>()
    private val _loadTaxiLiveData = MutableLiveData<Unit>()

    /**
     * Reads the current bus list without loading it, so it returns false if the list has not
     * arrived yet or nothing observes transferBusTicketListLiveData, since switchMap runs only
     * while observed. The == true check counts only flags that are exactly true.
     */
    fun hasOkiraku(): Boolean {
        return transferBusTicketListLiveData.value?.any {
            it.okirakuFlg == true
        } ?: false
    }

    var user: User? = null
    var ticket: Ticket? = null

    fun loadMealCouponList() {
        // The trigger is set with value rather than postValue, so this must be called on the main
        // thread.
        _loadMealCouponListLiveData.value = Unit
    }

    val mealCouponListLiveData: LiveData<Single<List<List<McInfo>>>> =
        _loadMealCouponListLiveData.switchMap {
            // The block runs on Main within viewModelScope and is cancelled when the ViewModel is
            // cleared; emitSource hands the converted flow to observers.
            liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
                emitSource(useCase.loadMealCoupon(
                    { _loadingLiveData.postValue(Single(false)) },
                    {
                        _showErrorLiveData.postValue(Single(ErrorMessage(it)))
                        _loadingLiveData.postValue(Single(false))
                    }
                ).asLiveData())
            }
        }

    fun loadTransferBusTicketList() {
        _loadTransferBusTicketLiveData.value = Unit
    }

    val transferBusTicketListLiveData: LiveData<List<TransferInfo>> =
        _loadTransferBusTicketLiveData.switchMap {
            liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
                emitSource(useCase.loadTransferBusTicketList(
                    { _loadingLiveData.postValue(Single(false)) },
                    {
                        _showErrorLiveData.postValue(Single(ErrorMessage(it)))
                        _loadingLiveData.postValue(Single(false))
                    }
                ).asLiveData())
            }
        }

    fun loadOptionalTourInfoList() {
        _loadOptionalTourListLiveData.value = Unit
    }

    val optionalTourListLiveData: LiveData<Single<List<List<OpTourInfo>>>> =
        _loadOptionalTourListLiveData.switchMap {
            liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
                emitSource(useCase.loadOptionalTour({
                    _loadingLiveData.postValue(Single(false))
                }, {
                    _showErrorLiveData.postValue(Single(ErrorMessage(it)))
                    _loadingLiveData.postValue(Single(false))
                }).asLiveData())
            }
        }

    fun loadTaxiList() {
        _loadTaxiLiveData.value = Unit
    }

    val taxiLiveData: LiveData<TaxiInfo> =
        _loadTaxiLiveData.switchMap {
            liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
                emitSource(useCase.loadTaxiInfo({
                    _loadingLiveData.postValue(Single(false))
                }, {
                    _showErrorLiveData.postValue(Single(ErrorMessage(it)))
                    _loadingLiveData.postValue(Single(false))
                }).asLiveData())
            }
        }

    /**
     * user stays null until the launched call returns, so reading it right after calling this can
     * still give null.
     */
    fun loadUserData() {
        viewModelScope.launch {
            user = useCase.loadUserData()
        }
    }

    fun loadOlioliData() {
        viewModelScope.launch {
            // Both callbacks are empty, so this load posts nothing to the loading or error
            // streams, and each collected value overwrites olioliData until the scope ends.
            useCase.loadOliOliData({}, {}).collect {
                olioliData = it
            }
        }
    }

    var olioliData: OliOliInfo? = null
}
