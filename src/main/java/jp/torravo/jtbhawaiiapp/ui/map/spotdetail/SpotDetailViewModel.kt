/*
 * Backs a spot detail screen. init stores the spot and starts loadUserData, which keeps the user
 * and decides, from the spot's fields and the travel flag, whether a call button is posted as
 * visible. fetchCallInfoList then uses that user's token and numbers to fetch call entries and
 * publishes the first one with company code "JTB". It wraps the loading flag around the fetch and
 * reports errors from the use case. Every output is a Single inside LiveData, and instances are
 * built through provideFactory so the shared travel flag can be passed in.
 */
package jp.torravo.jtbhawaiiapp.ui.map.spotdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.Date

import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.entity.CallInfo
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.model.entity.User
import jp.torravo.jtbhawaiiapp.usecase.ContentsCallUseCase
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase
import jp.torravo.jtbhawaiiapp.util.DateUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * isInTravelingDate is read through .value only when owned data emits, so later changes to the
 * flag do not re-post the button state.
 */
class SpotDetailViewModel @AssistedInject constructor(
    private val userDataUseCase: UserDataUseCase,
    private val contentsCallUseCase: ContentsCallUseCase,
    @Assisted val isInTravelingDate: MutableStateFlow<Boolean>
) : ViewModel() {
    /**
     * Stays null until init runs; with a null spot every field check below fails, so the button
     * value posted is false.
     */
    private var spot: Spot? = null

    private var departureStr: String? = null
    private var arrivalStr: String? = null

    private val _callInfoLiveData: MutableLiveData<Single<CallInfo?>> = MutableLiveData()
    val callInfoLiveData: LiveData<Single<CallInfo?>> = _callInfoLiveData
    private val _showErrorLiveData: MutableLiveData<Single<ErrorMessage?>> = MutableLiveData()
    val showErrorLiveData: LiveData<Single<ErrorMessage?>> = _showErrorLiveData
    private val _showCallButtonLiveData: MutableLiveData<Single<Boolean?>> = MutableLiveData()
    val showCallButtonLiveData: LiveData<Single<Boolean?>> = _showCallButtonLiveData
    private val _loadingLiveData: MutableLiveData<Single<Boolean?>> = MutableLiveData()
    val loadingLiveData: LiveData<Single<Boolean?>> = _loadingLiveData

    /**
     * Assigned only when loadUserData receives a non-null user.
     */
    private lateinit var userData: User

    fun init(spot: Spot) {
        this.spot = spot
        loadUserData()
    }

    fun loadUserData() {
        viewModelScope.launch {
            // A null user ends the coroutine here: userData stays unassigned and no button value
            // is ever posted.
            val userData = userDataUseCase.loadUserData() ?: return@launch
            this@SpotDetailViewModel.userData = userData
            departureStr = this@SpotDetailViewModel.userData.departureDate

            // The callbacks are empty, so a failed owned-data load posts nothing; each emitted
            // result recomputes and re-posts the button state.
            userDataUseCase.loadUserOwnedData(
                onSuccess = {},
                onError = {}
            ).collect { loadUserOwnedDataResultModel ->
                arrivalStr = loadUserOwnedDataResultModel.oliOliInfo?.departureDate
                // The call button needs complete spot details and an ongoing trip
                _showCallButtonLiveData.postValue(
                    Single(
                        !spot?.service.isNullOrEmpty() &&
                                !spot?.businessContent.isNullOrEmpty() &&
                                !spot?.place.isNullOrEmpty() &&
                                !spot?.jtbdeskAddressName.isNullOrEmpty() &&
                                !spot?.contact.isNullOrEmpty() &&
                                isInTravelingDate.value
                    )
                )
            }
        }
    }

    fun fetchCallInfoList() {
        // This uses value rather than postValue, so the method must be called on the main thread
        // as LiveData requires.
        _loadingLiveData.value = Single(true)

        viewModelScope.launch(Dispatchers.Main) {
            // Requires loadUserData to have set userData. Reading it before then throws. An early
            // return here clears loading before leaving; otherwise the use-case callbacks clear it.
            val accessToken = userData.accessToken ?: run { _loadingLiveData.postValue(Single(false)); return@launch }
            val pNo = userData.pNo ?: run { _loadingLiveData.postValue(Single(false)); return@launch }
            val tourNo = userData.tourNo ?: run { _loadingLiveData.postValue(Single(false)); return@launch }
            // The request timestamp is the current time; if formatting yields null, the fetch is
            // skipped.
            val date = DateUtils.date2ISO8601ZStr(Date()) ?: run { _loadingLiveData.postValue(Single(false)); return@launch }
            contentsCallUseCase.callInfoList(
                tourNo = tourNo,
                PNo = pNo,
                accessToken = accessToken,
                timeStamp = date,
                onSuccess = {
                    _loadingLiveData.postValue(Single(false))
                },
                onError = { error ->
                    _loadingLiveData.postValue(Single(false))
                    _showErrorLiveData.postValue(Single(ErrorMessage(error)))
                }
            ).collect {
                // For entries with codes [ABC, JTB, JTB], the first JTB entry is chosen; with no
                // match, Single(null) is posted and observers receive null.
                val callInfo = it.firstOrNull { callInfo ->
                    callInfo.companyCode == "JTB"
                }
                _callInfoLiveData.postValue(Single(callInfo))
            }
        }
    }

    /**
     * Dagger generates this factory, supplying both use cases itself, while the caller passes only
     * the travel flag.
     */
    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(isInTravelingDate: MutableStateFlow<Boolean>): SpotDetailViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: ViewModelAssistedFactory,
            isInTravelingDate: MutableStateFlow<Boolean>
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is not consulted; the result is always a SpotDetailViewModel cast
                    // to T.
                    return assistedFactory.create(isInTravelingDate) as T
                }
            }
    }
}
