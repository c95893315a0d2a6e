/*
 * Marks an optional-tour ticket and its child tickets as used, and sends the outcome to the screen
 * as one-shot LiveData events. useThisCoupon turns loading on, then runs the use case in
 * viewModelScope with two callbacks: one for the delete-error list and one for a failure message.
 * Each value collected from the returned flow first updates the cached optionalTourInfo through
 * reload, then signals success.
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
import jp.torravo.jtbhawaiiapp.model.entity.OpTourInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketChildInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketDetailInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketSummaryInfo
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase
import kotlinx.coroutines.launch

class OptionalTourDetailViewModel @Inject constructor(
    private val useCase: UserDataUseCase
) : ViewModel() {

    private val _showErrorDialogLivaData = MutableLiveData<Single<List<DeleteTicketErrorItem>>>()
    val showErrorDialogLiveData: LiveData<Single<List<DeleteTicketErrorItem>>> get() = _showErrorDialogLivaData

    private val _showErrorLiveData = MutableLiveData<Single<ErrorMessage>>()
    val showErrorLiveData: LiveData<Single<ErrorMessage>> get() = _showErrorLiveData

    private val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    val loadingLiveData: LiveData<Single<Boolean>> get() = _loadingLiveData

    private val _useSucceedLiveData = MutableLiveData<Single<Unit>>()
    val useSucceedLiveData: LiveData<Single<Unit>> get() = _useSucceedLiveData

    var optionalTourInfo: OpTourInfo? = null

    var tabItemList: MutableList<BindableItem<out ViewDataBinding>> = mutableListOf()

    fun useThisCoupon(host: TicketUser?, children: List<TicketUser>?) {

        // Loading is set directly before launching, so it shows before the request starts.
        _loadingLiveData.value = Single(true)

        viewModelScope.launch {
            // Both callbacks turn loading off. They use postValue, which, unlike setting value,
            // can be called off the main thread.
            useCase.useOptionalTourTicket(host, children, { deleteErrorList ->
                _loadingLiveData.postValue(Single(false))
                // A null or empty list ends loading without showing a dialog.
                if (!deleteErrorList.isNullOrEmpty()) {
                    _showErrorDialogLivaData.postValue(Single(deleteErrorList))
                }
            }, { message ->
                _showErrorLiveData.postValue(Single(ErrorMessage(message)))
                _loadingLiveData.postValue(Single(false))
            }).collect {
                // The cached info is updated first, so observers of the success event read the new
                // used flags.
                reload(host, children)
                // The collector runs in viewModelScope on the main thread, so value is set
                // directly.
                _useSucceedLiveData.value = Single(Unit)
            }
        }
    }

    /**
     * Builds a new optionalTourInfo with copy calls instead of changing it in place; if it is
     * null, every ?.copy yields null and it stays null.
     */
    private fun reload(host: TicketUser?, children: List<TicketUser>?) {
        if (host != null) {
            // For example, a host ticketNo equal to the tour's ticketNo sets usedFlg to true; any
            // other number keeps the old flag.
            optionalTourInfo = optionalTourInfo?.copy(
                usedFlg = if (optionalTourInfo?.ticketNo == host.ticketNo) true else optionalTourInfo?.usedFlg
            )
        }

        children?.let {
            optionalTourInfo = optionalTourInfo?.copy(
                usedFlg = if (optionalTourInfo?.ticketNo == host?.ticketNo) true else optionalTourInfo?.usedFlg,
                detail = optionalTourInfo?.detail?.copy(
                    summary = optionalTourInfo?.detail?.summary?.copy(
                        childInfo = optionalTourInfo?.detail?.summary?.childInfo?.map { child ->
                            if (children.map { it.ticketNo }.contains(child.ticketNo)) {
                                child.copy(usedFlg = true)
                            } else {
                                child
                            }
                        }
                    )
                )
            )
        }
    }
}
