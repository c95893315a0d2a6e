/*
 * The menu screen's view model loads the signed-in user and OliOli data, fetches or deletes call
 * information through the use cases, and publishes results to observers through LiveData, wrapping
 * one-shot events in Single. loadUserName has to finish before fetchCallInfoList or
 * deleteCallInfo, because both read tourNo, pNo and accessToken from the cached userData and stop
 * early while it is null. The login and device-credential flags are read and written straight
 * through PreferencesService. Loading is switched on before each request and switched off in the
 * early exits and the callbacks.
 */
package jp.torravo.jtbhawaiiapp.ui.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Date

import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.model.entity.CallInfo
import jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo
import jp.torravo.jtbhawaiiapp.model.entity.User
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase
import jp.torravo.jtbhawaiiapp.usecase.ContentsCallUseCase
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase
import jp.torravo.jtbhawaiiapp.util.DateUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MenuViewModel @Inject constructor(
    val preferencesService: PreferencesService,
    private val userDataUseCase: UserDataUseCase,
    private val callHistoryUseCase: CallHistoryUseCase,
    private val contentsCallUseCase: ContentsCallUseCase
) : ViewModel() {

    /**
     * Holds the last OliOli data collected by loadOlioliData, so it can be read without observing.
     */
    var olioliData: OliOliInfo? = null
    /**
     * Cached user that fetchCallInfoList and deleteCallInfo take their request fields from; it
     * stays null until loadUserName succeeds.
     */
    var userData: User? = null

    private val _userNameLiveData = MutableLiveData<String>()
    val userNameLiveData: LiveData<String>
        get() = _userNameLiveData

    private val _loadOlioliLiveData = MutableLiveData<OliOliInfo>()
    val loadOlioliLiveData: LiveData<OliOliInfo>
        get() = _loadOlioliLiveData

    private val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    val loadingLiveData: LiveData<Single<Boolean>>
        get() = _loadingLiveData

    private val _callInfoListLiveData = MutableLiveData<Single<List<CallInfo>>>()
    val callInfoListLiveData: LiveData<Single<List<CallInfo>>>
        get() = _callInfoListLiveData

    private val _showErrorLiveData = MutableLiveData<Single<ErrorMessage>>()
    val showErrorLiveData: LiveData<Single<ErrorMessage>> = _showErrorLiveData

    /**
     * ログアウトの通知
     */
    private val _logoutLiveData = MutableLiveData<Single<Unit>>()
    val logoutLiveData: LiveData<Single<Unit>>
        get() = _logoutLiveData

    fun loadUserName() {
        viewModelScope.launch(Dispatchers.Main) {
            // When loadUserData returns null, the coroutine returns before the assignment, so
            // userData keeps its earlier value and no name is published.
            userData = userDataUseCase.loadUserData() ?: return@launch
            // The first and last names are joined with one space, for example "Taro" and "Yamada"
            // give "Taro Yamada"; a null part is appended as the text "null".
            _userNameLiveData.value = StringBuilder()
                .append(userData?.firstName)
                .append(' ')
                .append(userData?.lastName).toString()
        }
    }

    fun loadOlioliData() {
        viewModelScope.launch(Dispatchers.Main) {
            // Both callbacks are empty, so only the collected values change state and failures
            // publish nothing.
            userDataUseCase.loadOliOliData(
                onSuccess = {

                },
                onError = {
                }
            ).collect { oliOliData ->
                olioliData = oliOliData
                _loadOlioliLiveData.value = oliOliData
            }
        }
    }

    var isLogin: Boolean
        get() = preferencesService.isLogin
        set(login) {
            preferencesService.setIsLogin(login)
        }

    var isUseCredential: Boolean
        get() = preferencesService.isUseDeviceCredential
        set(use) {
            preferencesService.setIsUseDeviceCredential(use)
        }

    fun fetchCallInfoList() {
        // Loading is switched on before the coroutine starts and switched off by the onSuccess
        // or onError callbacks, or when no request is sent.
        _loadingLiveData.postValue(Single(true))
        viewModelScope.launch(Dispatchers.Main) {
            // A missing tourNo, pNo, token or timestamp switches loading off and sends no request,
            // without showing any error.
            val travelCode = userData?.tourNo ?: run { _loadingLiveData.postValue(Single(false)); return@launch }
            val pNo = userData?.pNo ?: run { _loadingLiveData.postValue(Single(false)); return@launch }
            val token = userData?.accessToken ?: run { _loadingLiveData.postValue(Single(false)); return@launch }
            val now = DateUtils.date2ISO8601ZStr(Date()) ?: run { _loadingLiveData.postValue(Single(false)); return@launch }

            contentsCallUseCase.callInfoList(
                tourNo = travelCode,
                PNo = pNo,
                accessToken = token,
                timeStamp = now,
                onSuccess = {
                    _loadingLiveData.postValue(Single(false))
                },
                onError = {
                    _loadingLiveData.postValue(Single(false))
                    _showErrorLiveData.postValue(Single(it))
                }
            ).collect {
                // Each list the flow emits is posted as a new Single event, so one request can
                // deliver several lists.
                _callInfoListLiveData.postValue(Single(it))
            }
        }
    }

    /**
     * Clears the local call history, then asks the server to delete call info, and ends in a
     * logout event in every outcome except onSuccess with nothing collected.
     */
    fun deleteCallInfo() {
        _loadingLiveData.postValue(Single(true))
        viewModelScope.launch(Dispatchers.Main) {
            // Local history is deleted before the user fields are checked, so it is gone even when
            // no remote request is sent.
            callHistoryUseCase.deleteAllCallHistory()
            // Missing request data also triggers logout, not only loading off.
            val travelCode = userData?.tourNo ?: run { _loadingLiveData.postValue(Single(false)); _logoutLiveData.postValue(Single(Unit)); return@launch }
            val pNo = userData?.pNo ?: run { _loadingLiveData.postValue(Single(false)); _logoutLiveData.postValue(Single(Unit)); return@launch }
            val token = userData?.accessToken ?: run { _loadingLiveData.postValue(Single(false)); _logoutLiveData.postValue(Single(Unit)); return@launch }
            val now = DateUtils.date2ISO8601ZStr(Date()) ?: run { _loadingLiveData.postValue(Single(false)); _logoutLiveData.postValue(Single(Unit)); return@launch }

            contentsCallUseCase.deleteCallInfo(
                tourNo = travelCode,
                PNo = pNo,
                accessToken = token,
                timeStamp = now,
                onSuccess = {
                    _loadingLiveData.postValue(Single(false))
                },
                onError = {
                    _loadingLiveData.postValue(Single(false))
                    _logoutLiveData.postValue(Single(Unit))
                }
            ).collect {
                // Each collected value triggers logout; loading is switched off only by onSuccess,
                // not by this step.
                _logoutLiveData.postValue(Single(Unit))
            }
        }
    }
}
