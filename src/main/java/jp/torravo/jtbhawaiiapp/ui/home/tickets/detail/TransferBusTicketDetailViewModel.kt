/*
 * Marks a shuttle-bus transfer ticket and chosen child tickets as used. useThisCoupon turns
 * loading on, calls the use case with success and error callbacks, and for each value its flow
 * emits, updates the cached transferBusTicketInfo locally and fires a completion event. The screen
 * observes three one-shot LiveData streams for errors, loading and completion.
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
import jp.torravo.jtbhawaiiapp.model.entity.TransferInfo
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase

import kotlinx.coroutines.launch

/**
 * シャトルバス
 */
class TransferBusTicketDetailViewModel @Inject constructor(
    private val useCase: UserDataUseCase
) : ViewModel() {

    var tabItemList: MutableList<BindableItem<out ViewDataBinding>> = mutableListOf()

    /**
     * Ticket shown on the screen; while it is null, reload leaves it null because every copy goes
     * through a safe call.
     */
    var transferBusTicketInfo: TransferInfo? = null

    private val _showErrorLiveData = MutableLiveData<Single<ErrorMessage>>()
    val showErrorLiveData: LiveData<Single<ErrorMessage>> = _showErrorLiveData

    private val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    val loadingLiveData: LiveData<Single<Boolean>> = _loadingLiveData

    private val _useSucceedLiveData = MutableLiveData<Single<Unit>>()
    val useSucceedLiveData: LiveData<Single<Unit>> = _useSucceedLiveData

    fun useThisCoupon(host: TicketUser?, children: List<TicketUser>?) {
        // The value is set directly here, while the callbacks below use postValue, which can be
        // called from any thread.
        _loadingLiveData.value = Single(true)
        viewModelScope.launch {
            useCase.useTransferBusTicket(
                host,
                children,
                onSuccess = {
                    _loadingLiveData.postValue(Single(false))
                },
                onError = {
                    _showErrorLiveData.postValue(Single(ErrorMessage(it)))
                    _loadingLiveData.postValue(Single(false))
                }
            ).collect {
                // The local copy is updated before the success event, so observers reading
                // transferBusTicketInfo then see the new used flags.
                reload(host, children)
                _useSucceedLiveData.value = Single(Unit)
            }
        }
    }

    /**
     * クーポンの使用状態を更新する
     */
    private fun reload(host: TicketUser?, children: List<TicketUser>?) {
        // The main ticket becomes used only when its ticketNo equals the host's; otherwise its
        // current flag is kept.
        host?.let {
            transferBusTicketInfo =
                transferBusTicketInfo?.copy(
                    usedFlg = if (transferBusTicketInfo?.ticketNo == it.ticketNo) true else transferBusTicketInfo?.usedFlg
                )
        }
        // A null children list ends here, while any non-null list, even an empty one, rebuilds
        // childInfo.
        if (children == null) return
        transferBusTicketInfo = transferBusTicketInfo?.copy(
            usedFlg = if (transferBusTicketInfo?.ticketNo == host?.ticketNo) true else transferBusTicketInfo?.usedFlg,
            detail = transferBusTicketInfo?.detail?.copy(
                summary = transferBusTicketInfo?.detail?.summary?.copy(
                    childInfo = transferBusTicketInfo?.detail?.summary?.childInfo?.map { childTicketInfo ->
                        if (children.map { it.ticketNo }.contains(childTicketInfo.ticketNo)) {
                            // With children holding ticket numbers A and C and childInfo holding
                            // A, B and C, only A and C are set to used.
                            childTicketInfo.copy(usedFlg = true)
                        } else childTicketInfo
                    }
                )
            )
        )
    }
}
