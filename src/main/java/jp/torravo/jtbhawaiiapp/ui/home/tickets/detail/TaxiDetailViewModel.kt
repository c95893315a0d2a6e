/*
 * Runs the "use this taxi ticket" action and keeps the screen's copy of the ticket in step with
 * it. useThisCoupon shows loading, calls the use case in viewModelScope, and collects its result.
 * On each emitted value it marks the used tickets in taxiInfo and fires a success event. Each
 * LiveData wraps its value in Single for one-off events.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.xwray.groupie.viewbinding.BindableItem

import java.util.ArrayList

import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.dto.TicketUser
import jp.torravo.jtbhawaiiapp.model.entity.DeleteTicketErrorItem
import jp.torravo.jtbhawaiiapp.model.entity.TaxiInfo
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase

import kotlinx.coroutines.launch

class TaxiDetailViewModel @Inject constructor(
    private val useCase: UserDataUseCase
) : ViewModel() {

    /**
     * Stays null until the caller assigns it; reload then leaves it null.
     */
    var taxiInfo: TaxiInfo? = null
    var tabItemList: MutableList<BindableItem<out ViewDataBinding>> = ArrayList()

    private val _showErrorLiveData = MutableLiveData<Single<ErrorMessage>>()
    val showErrorLiveData: LiveData<Single<ErrorMessage>> = _showErrorLiveData

    private val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    val loadingLiveData: LiveData<Single<Boolean>> = _loadingLiveData

    private val _useSucceedLiveData = MutableLiveData<Single<Unit>>()
    val useSucceedLiveData: LiveData<Single<Unit>> = _useSucceedLiveData

    fun useThisCoupon(host: TicketUser?, children: List<TicketUser>?) {
        // Set with .value at once, while the callbacks use postValue, which may be called from any
        // thread.
        _loadingLiveData.value = Single(true)
        viewModelScope.launch {
            useCase.useTaxi(
                host, children,
                { _: List<DeleteTicketErrorItem>? ->
                    _loadingLiveData.postValue(Single(false))
                },
                { it: ErrorMessage ->
                    _showErrorLiveData.postValue(Single(ErrorMessage(it)))
                    // Errors also clear loading, so the indicator never stays on after a failure.
                    _loadingLiveData.postValue(Single(false))
                }
            ).collect {
                reload(host, children)
                // collect runs on viewModelScope's main dispatcher, so .value can be set directly
                // here, after reload has updated taxiInfo.
                _useSucceedLiveData.value = Single(Unit)
            }
        }
    }

    // Marks the used host and child tickets as used in the local copy of the taxi info.
    private fun reload(host: TicketUser?, children: List<TicketUser>?) {
        // Only a matching ticket number flips the flag: with taxiInfo ticketNo "A" and host "A",
        // usedFlg becomes true; otherwise it is kept.
        host?.let {
            taxiInfo = taxiInfo?.copy(
                usedFlg = if (taxiInfo?.ticketNo == host.ticketNo) true else taxiInfo?.usedFlg
            )
        }
        // Re-applies the host check, then marks child entries. With children [c1] and childInfo
        // [c1, c2], only c1 becomes used.
        children?.let { _ ->
            taxiInfo = taxiInfo?.copy(
                usedFlg = if (taxiInfo?.ticketNo == host?.ticketNo) true else taxiInfo?.usedFlg,
                detail = taxiInfo?.detail?.copy(
                    summary = taxiInfo?.detail?.summary?.copy(
                        childInfo = taxiInfo?.detail?.summary?.childInfo?.map {
                            it.copy(
                                usedFlg = if (
                                    children
                                        .map { it.ticketNo }
                                        .contains(it.ticketNo)
                                ) true else it.usedFlg
                            )
                        }
                    )
                )
            )
        }
    }
}
