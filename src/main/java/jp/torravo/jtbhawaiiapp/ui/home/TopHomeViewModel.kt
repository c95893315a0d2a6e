/*
 * Drives the top home screen: it loads the user and the data the user owns, and publishes the
 * results, loading state, errors and navigation events through LiveData pairs for the view to
 * observe. Most work runs in viewModelScope and caches its results in userData and userOwnedData,
 * which later calls such as putCallInfo, tokenFailed and fetchCallInfoList read. Because of that,
 * loadUserData or loadUserOwnedData should run before those calls. Login state, the alert and the
 * refresh time are read from and written to PreferencesService on each access rather than kept
 * here. Several flows are collected by helper objects that receive this ViewModel, which is why
 * some mutable LiveData fields are internal rather than private.
 */
package jp.torravo.jtbhawaiiapp.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.firebase.messaging.FirebaseMessaging

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.Calendar
import java.util.Date

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.model.dto.PutCallInfo
import jp.torravo.jtbhawaiiapp.model.dto.PutHotelInfo
import jp.torravo.jtbhawaiiapp.model.dto.SfAuthInfo
import jp.torravo.jtbhawaiiapp.model.entity.Alert
import jp.torravo.jtbhawaiiapp.model.entity.Banner
import jp.torravo.jtbhawaiiapp.model.entity.CallInfo
import jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo
import jp.torravo.jtbhawaiiapp.model.entity.User
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import jp.torravo.jtbhawaiiapp.repository.login.UserDataRepository
import jp.torravo.jtbhawaiiapp.repository.marketingcloud.MarketingCloudRepository
import jp.torravo.jtbhawaiiapp.ui.home.menu.HomeMenu
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase
import jp.torravo.jtbhawaiiapp.usecase.ContentsCallUseCase
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker
import jp.torravo.jtbhawaiiapp.util.DateUtils
import jp.torravo.jtbhawaiiapp.util.SalesForceUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.tasks.await

/**
 * isInTravelingDate is not bound by Dagger; each caller supplies it through
 * ViewModelAssistedFactory, together with the injected dependencies.
 */
class TopHomeViewModel @AssistedInject constructor(
    private val userDataRepository: UserDataRepository,
    internal val userDataUseCase: UserDataUseCase,
    private val marketingCloudRepository: MarketingCloudRepository,
    private val callHistoryUseCase: CallHistoryUseCase,
    private val contentsCallUseCase: ContentsCallUseCase,
    private val connection: ConnectionChecker,
    private val preferencesService: PreferencesService,
    @Assisted val isInTravelingDate: MutableStateFlow<Boolean>
) : ViewModel() {

    /**
     * Dagger generates the implementation of this interface, and create combines the caller's flow
     * with the injected dependencies.
     */
    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(isInTravelingDate: MutableStateFlow<Boolean>): TopHomeViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds a TopHomeViewModel, so it must
         * only be used to request that class.
         */
        fun provideFactory(
            assistedFactory: ViewModelAssistedFactory,
            isInTravelingDate: MutableStateFlow<Boolean>
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(isInTravelingDate) as T
        }
    }

    /**
     * These internal mutable fields can be set from elsewhere in the module, while the private
     * ones below are written only by this class.
     */
    internal val _startPDFDownloadLiveData = MutableLiveData<Single<Unit>>()
    val startPDFDownloadLiveData: LiveData<Single<Unit>> get() = _startPDFDownloadLiveData

    internal val _showErrorLiveData = MutableLiveData<Single<ErrorMessage>>()
    val showErrorLiveData: LiveData<Single<ErrorMessage>> get() = _showErrorLiveData

    internal val _showToastLiveData = MutableLiveData<Single<Int>>()
    val showToastLiveData: LiveData<Single<Int>> get() = _showToastLiveData

    internal val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    val loadingLiveData: LiveData<Single<Boolean>> get() = _loadingLiveData

    private val _menuTapLiveData = MutableLiveData<Single<HomeMenu>>()
    val menuTapLiveData: LiveData<Single<HomeMenu>> get() = _menuTapLiveData

    private val _oliOliLoadLiveData = MutableLiveData<OliOliInfo>()
    val oliOliLoadLiveData: LiveData<OliOliInfo> get() = _oliOliLoadLiveData

    private val _userOwnedDataLoadLiveData = MutableLiveData<UserOwnedResult>()
    val userOwnedDataLoadLiveData: LiveData<UserOwnedResult> get() = _userOwnedDataLoadLiveData

    private val _loadBannerLiveData: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Each value set on _loadBannerLiveData reruns userDataUseCase.getBanner(). switchMap drops
     * the previous block's results, and nothing is fetched until bannerLiveData has an active
     * observer.
     */
    val bannerLiveData: LiveData<List<Banner>?> = _loadBannerLiveData.switchMap {
        // The builder runs in viewModelScope's context, so a pending fetch is cancelled when the
        // ViewModel is cleared. firstOrNull takes only the first emitted list and emits null if
        // the flow ends empty.
        liveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            emit(userDataUseCase.getBanner {}.firstOrNull())
        }
    }

    internal val _lastReFreshDateTimeLiveData = MutableLiveData<String>()
    /**
     * Unlike the other pairs, the public getter returns the mutable type, so observers can also
     * write to it.
     */
    val lastReFreshDateTimeLiveData: MutableLiveData<String> get() = _lastReFreshDateTimeLiveData

    private val _toLoginLiveData = MutableLiveData<Single<Unit>>()
    val toLoginLiveData: LiveData<Single<Unit>> get() = _toLoginLiveData

    internal val _updateMenuLiveData = MutableLiveData<Single<Unit>>()
    val updateMenuLiveData: LiveData<Single<Unit>> get() = _updateMenuLiveData

    private val _callInfoListLiveData = MutableLiveData<Single<List<CallInfo>>>()
    val callInfoListLiveData: LiveData<Single<List<CallInfo>>> get() = _callInfoListLiveData

    /**
     * userData is a cache filled by loadUserData, loadUserOwnedData and the Marketing Cloud auth
     * steps. It stays null until one of them completes.
     */
    var userData: User? = null
    var userOwnedData: UserOwnedResult? = null
    var isShownDialog = false
    var callIconType: CallIconType = CallIconType.INACTIVE
    /**
     * This is computed once, when the ViewModel is built, and may be null. reFlesh and putCallInfo
     * send this creation time rather than the time of the call.
     */
    private val currentTimeStamp = DateUtils.date2ISO8601ZStr(Date())
    var currentBannerIndex: Int = 0

    val looksRefNo: String
        get() = preferencesService.looksRefNo

    var isLogin: Boolean
        set(isLogin) {
            preferencesService.setIsLogin(isLogin)
        }
        get() = preferencesService.isLogin

    internal var lastReFreshUserOwnedDataTime: String
        set(dateTime) {
            preferencesService.lastReFreshUserOwnedDataTime = dateTime
        }
        get() = preferencesService.lastReFreshUserOwnedDataTime

    /**
     * This must stay below the declaration of _lastReFreshDateTimeLiveData, because initializers
     * run in order. It reads the preference only once, so later changes to
     * lastReFreshUserOwnedDataTime do not update the label on their own.
     */
    init {
        lastReFreshDateTimeLiveData.value =
            "更新日 : " + lastReFreshUserOwnedDataTime
    }

    val alert: Alert?
        get() = preferencesService.alert

    var shownAlertIdList: List<Int>
        get() = preferencesService.shownAlertIdList
        set(idList) {
            preferencesService.shownAlertIdList = idList
        }

    private val isFirstLaunch: Boolean
        get() = preferencesService.isFirstLaunch

    fun onTapHomeMenu(menu: HomeMenu) {
        _menuTapLiveData.value = Single(menu)
    }

    // Requests the banners only when the user owns no OliOli, ticket, flight or hotel data
    private fun loadBannerIfEmpty(): Boolean =
        if (userOwnedData?.oliOliInfo?.isEmpty() == false ||
            userOwnedData?.ticketInfo?.isEmpty() == false ||
            !userOwnedData?.flightInfo.isNullOrEmpty() ||
            !userOwnedData?.hotelInfo.isNullOrEmpty()
        ) false else {
            _loadBannerLiveData.value = Unit
            true
        }

    fun loadUserData() {
        // The call icon is refreshed only after the user has been loaded.
        viewModelScope.launch {
            userData = userDataUseCase.loadUserData()
            updateCallIconType()
        }
    }

    private fun setContactKey() {
        SalesForceUtil.setContactKey(userData?.tourNo + userData?.pNo)
    }

    internal fun reTryDeleteFailedUser() {
        viewModelScope.launch(Dispatchers.Main) {
            // Loading is shown before the retry starts. putCallInfo also calls this method when
            // required user fields are missing.
            _loadingLiveData.value = Single(true)
            // Once the queue is resent, the owned data is reloaded and the offline download is
            // started (RetryDeleteCompletedCollector).
            userDataUseCase.reTryDeleteFailedUserTicket(
                RetryDeleteSucceededAction(this@TopHomeViewModel),
                RetryDeleteErrorHandler(this@TopHomeViewModel)
            ).collect(RetryDeleteCompletedCollector(this@TopHomeViewModel))
        }
    }

    fun loadUserOwnedData() {
        viewModelScope.launch {
            // The card's tour number and the schedule lock read userData when the owned data arrives.
            userData = userData ?: userDataUseCase.loadUserData()
            // The callbacks use postValue, so they may be called from any thread.
            userDataUseCase.loadUserOwnedData(
                { _loadingLiveData.postValue(Single(false)) },
                { _showErrorLiveData.postValue(Single(it)) }
            ).collect {
                // This must be set before loadBannerIfEmpty, which decides from userOwnedData.
                userOwnedData = it
                _userOwnedDataLoadLiveData.value = it
                // When the banners are requested because nothing is owned, the OliOli value is not
                // published.
                if (!loadBannerIfEmpty()) {
                    it.oliOliInfo?.let { oliOliInfo -> _oliOliLoadLiveData.value = oliOliInfo }
                }
            }
        }
    }

    fun reFlesh() {
        // When the device is offline, only the error is shown and no request is made.
        if (!connection.isOnline()) {
            _showErrorLiveData.value = Single(ErrorMessage(R.string.error_api))
            return
        }

        _loadingLiveData.value = Single(true)
        viewModelScope.launch(Dispatchers.Main) {
            // If currentTimeStamp is null, the launch returns before any request is made.
            userDataUseCase.getUserOwnedData(
                ReFleshFinishedAction(this@TopHomeViewModel),
                ReFleshErrorHandler(this@TopHomeViewModel),
                false,
                currentTimeStamp ?: return@launch
            ).collect(ReFleshUserOwnedCollector(this@TopHomeViewModel))
        }
    }

    internal fun tokenFailed() {
        // SF通知OFF
        SalesForceUtil.notificationSwitch(false)
        viewModelScope.launch(Dispatchers.Main) {
            // プリランチDB削除 （プリランチ、コールDB）
            userDataUseCase.deleteUserData()
            callHistoryUseCase.deleteAllCallHistory()
            isLogin = false
            _toLoginLiveData.postValue(Single(Unit))
            contentsCallUseCase.deleteCallInfo(
                userData?.tourNo ?: return@launch,
                userData?.pNo ?: return@launch,
                userData?.accessToken ?: return@launch,
                DateUtils.date2ISO8601ZStr(Date()) ?: return@launch,
                onSuccess = {},
                onError = {}
            ).collect()
        }
    }

    internal suspend fun putCallInfo() {
        _loadingLiveData.value = Single(true)
        viewModelScope.launch(Dispatchers.Main) {
            // Only hotels with a non-empty name, a non-empty code and a check-in date are sent.
            // For example, three hotels of which one lacks a code give a list of two. If no owned
            // data is loaded, this list is null.
            val hotelInfos = userOwnedData?.hotelInfo?.mapNotNull {
                it.name.takeUnless { name -> name.isNullOrEmpty() }?.let { name ->
                    it.code.takeUnless { code -> code.isNullOrEmpty() }?.let { code ->
                        it.checkInDate?.let { checkInDate ->
                            PutHotelInfo(name, code, checkInDate)
                        }
                    }
                }
            }

            val departureDate = userOwnedData?.oliOliInfo?.departureDate
            // The fallback load is not stored in userData.
            val data = (userData ?: userDataUseCase.loadUserData())
            // Both the OliOli departure date and the user's own departure date are required. If
            // any field is missing, loading is cleared and the failed-user retry runs instead of
            // the request.
            if (!currentTimeStamp.isNullOrEmpty() && data != null &&
                !data.accessToken.isNullOrEmpty() && !data.tourNo.isNullOrEmpty() &&
                !data.pNo.isNullOrEmpty() && !data.firstName.isNullOrEmpty() &&
                !data.lastName.isNullOrEmpty() && !departureDate.isNullOrEmpty() &&
                !data.departureDate.isNullOrEmpty()
            ) {
                contentsCallUseCase.putCallInfo(
                    PutCallInfo(
                        data.accessToken, currentTimeStamp,
                        data.tourNo, data.pNo,
                        data.firstName, data.lastName,
                        runCatching { FirebaseMessaging.getInstance().token.await() }.getOrElse {
                            _loadingLiveData.postValue(Single(false))
                            return@launch
                        },
                        departureDate, data.departureDate,
                        hotelInfos
                    ),
                    onSuccess = {
                        _loadingLiveData.postValue(Single(false))
                    },
                    onError = {
                        _loadingLiveData.postValue(Single(false))
                        it?.let { _showErrorLiveData.postValue(Single(it)) }
                    }
                ).collect(PutCallInfoCollector(this@TopHomeViewModel))
            } else {
                _loadingLiveData.postValue(Single(false))
                reTryDeleteFailedUser()
            }
        }
    }

    /**
     * It loads the user before authenticating. On each emission of the auth flow, it caches that
     * user and sets the contact key from the tour number and pNo.
     */
    private fun authMarketingCloudWithNoTicketData(auth: SfAuthInfo) {
        viewModelScope.launch(Dispatchers.Main) {
            val user = userDataRepository.loadUserData()
            marketingCloudRepository.auth(auth).collect {
                userData = user
                setContactKey()
            }
        }
    }

    /**
     * Same steps as authMarketingCloudWithNoTicketData.
     */
    private fun authMarketingCloud(auth: SfAuthInfo) {
        viewModelScope.launch(Dispatchers.Main) {
            val user = userDataRepository.loadUserData()
            marketingCloudRepository.auth(auth).collect {
                userData = user
                setContactKey()
            }
        }
    }

    /**
     * The dialog shows only when this is not the first launch, the alert's id is not in
     * shownAlertIdList, and the alert's timing is 1 with the current time inside the window. A
     * null alert or any other timing gives false.
     */
    fun isShowOpeningDialog(departureDate: String): Boolean {
        val isNotAlreadyShown = !shownAlertIdList.contains(alert?.id)
        val isInTheDateRange = when (alert?.timing) {
                1 -> let {
                    // From the calendar built with 18 and 0, the start is moved back one day, and
                    // the end is that start plus 18 hours and 59 seconds. If the calendar is 18:00
                    // on day D, the window runs from 18:00 on D-1 to 12:00:59 on D.
                    val calendar = DateUtils.getCalendarFromDateStr(departureDate, 18, 0)
                    // A departure date that cannot be parsed makes the whole method return false.
                    calendar ?: return false
                    calendar.add(Calendar.DATE, -1)
                    val startDate = DateUtils.calendar2RawISO8601Str(calendar)
                    calendar.add(Calendar.HOUR_OF_DAY, 18)
                    calendar.add(Calendar.SECOND, 59)
                    val endDate = DateUtils.calendar2RawISO8601Str(calendar)
                    DateUtils.isDateTimeInRange(startDate, endDate)
                }
                else -> { false }
        }
        // isFirstLaunch is checked first, so it overrides a pending alert.
        return when {
            isFirstLaunch -> { false }
            isNotAlreadyShown && isInTheDateRange -> { true }
            else -> { false }
        }
    }

    fun updateCallIconType() {
        viewModelScope.launch(Dispatchers.Main) {
            // Each call-history list that the flow emits is passed to CallIconUpdater.
            callHistoryUseCase.loadCallHistoryList().collect(CallIconUpdater(this@TopHomeViewModel))
        }
    }

    fun fetchCallInfoList() {
        // Each missing user field or timestamp below clears loading and ends the launch without a
        // request.
        _loadingLiveData.postValue(Single(true))
        viewModelScope.launch(Dispatchers.Main) {
            contentsCallUseCase.callInfoList(
                userData?.tourNo ?: run { _loadingLiveData.postValue(Single(false)); return@launch },
                userData?.pNo ?: run { _loadingLiveData.postValue(Single(false)); return@launch },
                userData?.accessToken ?: run { _loadingLiveData.postValue(Single(false)); return@launch },
                DateUtils.date2ISO8601ZStr(Date()) ?: run { _loadingLiveData.postValue(Single(false)); return@launch },
                // The callbacks run on the repository's IO thread.
                onSuccess = {
                    _loadingLiveData.postValue(Single(false))
                },
                onError = {
                    _loadingLiveData.postValue(Single(false))
                    _showErrorLiveData.postValue(Single(it))
                }
            ).collect {
                // Each emitted list is wrapped in its own Single before being published.
                _callInfoListLiveData.value = Single(it)
            }
        }
    }
}
