/*
 * Exposes meal-coupon and optional-tour lists loaded through UserDataUseCase, along with error and
 * loading streams that both loaders share. Each load method sets a Unit trigger. switchMap then
 * builds a new coroutine LiveData that forwards the use case's Flow. Callbacks from either loader
 * write into the same error and loading LiveData.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.entity.McInfo
import jp.torravo.jtbhawaiiapp.model.entity.OpTourInfo
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class NestedTicketListViewModel @Inject constructor(private val useCase: UserDataUseCase) : ViewModel() {

    /**
     * show error dialog
     */
    private val _showErrorLiveData = MutableLiveData<Single<ErrorMessage>>()
    val showErrorLiveData: LiveData<Single<ErrorMessage>> = _showErrorLiveData

    /**
     * loading progress
     */
    private val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    /**
     * Both loaders share this stream, and the code here only ever posts false to it.
     */
    val loadingLiveData: LiveData<Single<Boolean>> = _loadingLiveData

    /**
     * mc list loading trigger
     */
    private val _loadMealCouponListLiveData = MutableLiveData<Unit>()

    /**
     * mc list
     */
    val mealCouponListLiveData: LiveData<Single<List<List<McInfo>>>> =
            _loadMealCouponListLiveData.switchMap {
                // The block runs on the main dispatcher within viewModelScope, so clearing the
                // ViewModel cancels it; each new trigger makes switchMap drop the previous source.
                liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
                    // asLiveData converts the Flow from loadMealCoupon, and emitSource forwards
                    // it; the first callback only clears loading.
                    emitSource(useCase.loadMealCoupon({ _loadingLiveData.postValue(Single(false)) },
                                    {
                                        // Both callbacks use postValue, so they work from any
                                        // thread.
                                        _showErrorLiveData.postValue(Single(ErrorMessage(it)))
                                        _loadingLiveData.postValue(Single(false))
                                    }).asLiveData())
                }
            }

    /**
     * ot list loading trigger
     */
    private val _loadOptionalTourListLiveData = MutableLiveData<Unit>()

    /**
     * ot list
     */
    val optionalTourListLiveData: LiveData<Single<List<List<OpTourInfo>>>> =
            _loadOptionalTourListLiveData.switchMap {
                liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
                    // Works the same way as the meal-coupon pipeline, but uses loadOptionalTour
                    // and OpTourInfo rows.
                    emitSource(useCase.loadOptionalTour({ _loadingLiveData.postValue(Single(false)) },
                                    {
                                        _showErrorLiveData.postValue(Single(ErrorMessage(it)))
                                        _loadingLiveData.postValue(Single(false))
                                    }).asLiveData())
                }
            }

    /**
     * load mc list
     */
    fun loadMealCouponList() {
        // setValue must be called on the main thread; LiveData dispatches even a repeated Unit, so
        // every call restarts the load.
        _loadMealCouponListLiveData.value = Unit
    }

    /**
     * load ot list
     */
    fun loadOptionalTourInfoList() {
        _loadOptionalTourListLiveData.value = Unit
    }

}
