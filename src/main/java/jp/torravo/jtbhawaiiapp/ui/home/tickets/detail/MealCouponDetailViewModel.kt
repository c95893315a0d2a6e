/*
 * Handles the "use this coupon" action on the meal coupon detail screen. useThisCoupon turns on a
 * loading flag and asks UserDataUseCase to use the host and child tickets. The use case's
 * callbacks turn loading off and post either per-ticket error items or an error message. Each
 * value collected from the returned flow runs reload, which replaces the cached mealCouponInfo
 * with copies marked as used, and then fires the success event. If mealCouponInfo is null, reload
 * leaves it null.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.xwray.groupie.viewbinding.BindableItem

import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.dto.TicketUser
import jp.torravo.jtbhawaiiapp.model.entity.DeleteTicketErrorItem
import jp.torravo.jtbhawaiiapp.model.entity.McInfo
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase

import kotlinx.coroutines.launch

class MealCouponDetailViewModel @Inject constructor(
    private val useCase: UserDataUseCase
) : ViewModel() {

    /**
     * Coupon cached for the screen; reload replaces it with edited copies and never mutates the
     * existing object.
     */
    var mealCouponInfo: McInfo? = null

    var tabItemList: MutableList<BindableItem<out ViewDataBinding>> = ArrayList()

    private val _showErrorDialogLivaData = MutableLiveData<Single<List<DeleteTicketErrorItem>>>()
    val showErrorDialogLiveData: LiveData<Single<List<DeleteTicketErrorItem>>>
        get() = _showErrorDialogLivaData

    private val _showErrorLiveData = MutableLiveData<Single<ErrorMessage>>()
    val showErrorLiveData: LiveData<Single<ErrorMessage>>
        get() = _showErrorLiveData

    private val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    val loadingLiveData: LiveData<Single<Boolean>>
        get() = _loadingLiveData

    private val _useSucceedLiveData = MutableLiveData<Single<Unit>>()
    val useSucceedLiveData: LiveData<Single<Unit>>
        get() = _useSucceedLiveData

    fun useThisCoupon(
        host: TicketUser?,
        children: List<TicketUser>?
    ) {
        // Set with value before the coroutine starts, so the loading state shows at once; the
        // success and error callbacks both clear it later with postValue.
        _loadingLiveData.value = Single(true)
        viewModelScope.launch {
            useCase.useMealCouponTicket(
                host = host,
                children = children,
                onSuccess = { deleteTicketErrorItemList ->
                    _loadingLiveData.postValue(Single(false))
                    if (!deleteTicketErrorItemList.isNullOrEmpty()) {
                        _showErrorDialogLivaData.postValue(Single(deleteTicketErrorItemList))
                    }
                }, { errorMessage ->
                    _showErrorLiveData.postValue(Single(ErrorMessage(errorMessage)))
                    _loadingLiveData.postValue(Single(false))
                }).collect {
                // The cached coupon is updated before the success event is set, so observers of
                // useSucceedLiveData already see the tickets marked as used.
                reload(host, children)
                _useSucceedLiveData.value = Single(Unit)
            }
        }
    }

    // 利用したチケットを使用済みに更新する
    private fun reload(host: TicketUser?, children: List<TicketUser>?) {
        host?.let {
            // Only the top-level usedFlg changes, and only when the coupon's ticket number equals
            // the host's; otherwise the current flag is kept.
            mealCouponInfo = mealCouponInfo?.copy(
                usedFlg = if (mealCouponInfo?.ticketNo == host.ticketNo) true else mealCouponInfo?.usedFlg
            )
        }

        children?.let {
            // Repeats the host check and also rebuilds detail.summary.childInfo; if any link in
            // that chain is null, that field stays null.
            mealCouponInfo =
                mealCouponInfo?.copy(
                    usedFlg = if (mealCouponInfo?.ticketNo == host?.ticketNo) true else mealCouponInfo?.usedFlg,
                    detail = mealCouponInfo?.detail?.copy(
                        summary = mealCouponInfo?.detail?.summary?.copy(
                        childInfo = mealCouponInfo?.detail?.summary?.childInfo?.map {
                            // For example, children with ticket numbers A and B and childInfo
                            // entries A and C mark A as used and leave C unchanged.
                            if (children.map {
                                    it.ticketNo
                                }.contains(it.ticketNo)) it.copy(usedFlg = true) else it
                        })
                    )
                  )
        }
    }
}
