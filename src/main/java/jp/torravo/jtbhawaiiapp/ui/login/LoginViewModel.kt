/*
 * Drives the login screen: it holds the three form inputs and the terms checkbox, sends
 * credentials to the account API, then stores the returned user and owned travel data. Screens
 * observe the LiveData fields, and one-shot events are wrapped in Single. After login,
 * saveUserDataAndOwnedData stores the user, may swap in the encrypted UUID, and fetches owned
 * data. It then calls reTryDeleteFailedUser, which leads into putCallInfo, and that step posts
 * loginSucceedLiveData. Login flags, the credential setting and the refresh time are read and
 * written through PreferencesService. userOwnedData and the in-memory user are shared state that
 * putCallInfo reads later.
 */
package jp.torravo.jtbhawaiiapp.ui.login

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.base.ext.tripleZipLiveData
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.model.dto.PutCallInfo
import jp.torravo.jtbhawaiiapp.model.dto.PutHotelInfo
import jp.torravo.jtbhawaiiapp.model.entity.User
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import jp.torravo.jtbhawaiiapp.usecase.ContentsCallUseCase
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker
import jp.torravo.jtbhawaiiapp.util.DateUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class LoginViewModel @Inject constructor(
    private val connectionChecker: ConnectionChecker,
    private val preferencesService: PreferencesService,
    private val userDataUseCase: UserDataUseCase,
    private val contentsCallUseCase: ContentsCallUseCase,
) : ViewModel() {


    private val _checkIsLoginLiveData = MutableLiveData<Single<Boolean>>()

    val checkIsLoginLiveData: LiveData<Single<Boolean>> = _checkIsLoginLiveData

    private val _userDataLiveData = MutableLiveData<User?>()

    val userLiveData: LiveData<User?> = _userDataLiveData

    private val _loginSucceedLiveData = MutableLiveData<Single<Unit>>()

    val loginSucceedLiveData: LiveData<Single<Unit>> = _loginSucceedLiveData

    private val _showErrorLiveData = MutableLiveData<Single<ErrorMessage>>()

    val showErrorLiveData: LiveData<Single<ErrorMessage>> = _showErrorLiveData

    private val _loadingLiveData = MutableLiveData<Single<Boolean>>()

    val loadingLiveData: LiveData<Single<Boolean>> = _loadingLiveData

    /**
     * Written by saveUserDataAndOwnedData and loadUserOwnedData. putCallInfo reads it for the
     * OliOli departure date and the hotel list, so it must be set before putCallInfo runs, or the
     * call info is skipped.
     */
    var userOwnedData: UserOwnedResult? = null
    var receiptNumLiveData: MutableLiveData<String> = MutableLiveData()
    var lastNameLiveData: MutableLiveData<String> = MutableLiveData()
    var firstNameLiveData: MutableLiveData<String> = MutableLiveData()

    val isTermApprovedLiveData = MutableLiveData<Boolean>()

    val isVisiblePostNotificationMessage = MutableLiveData<Boolean>()

    private val _canTryLoginLiveData = MutableLiveData<Boolean>()

    val canTryLoginLiveData: LiveData<Boolean> = _canTryLoginLiveData

    private val _checkUserDataLiveData = MutableLiveData<Single<Boolean>>()

    val checkUserDataLiveData: LiveData<Single<Boolean>> = _checkUserDataLiveData

    private val _startPDFDownloadLiveData = MutableLiveData<Single<Unit>>()

    val startPDFDownloadLiveData: LiveData<Single<Unit>> = _startPDFDownloadLiveData

    /**
     * Computed once when the ViewModel is built, so every request from this instance sends the
     * same timestamp, not the time of the call. It is nullable, and both users of it check for
     * that.
     */
    private val currentTimeStamp = DateUtils.date2ISO8601ZStr(Date())

    /**
     * Combines receipt number, last name and first name into one triple, so a change to any of
     * them reaches the single observer below.
     */
    private val dataInputLiveData = tripleZipLiveData(
        receiptNumLiveData, lastNameLiveData, firstNameLiveData
    )

    /**
     * Set by decrypt when the form was filled from an app link; login then turns off device
     * credential use for that user.
     */
    var isAppLinkUser = false

    init {
        isTermApprovedLiveData.value = false
        // The post-notification message is shown only on Android 13 (API 33) and later, where
        // notifications need a runtime permission.
        isVisiblePostNotificationMessage.value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        // Both observers recompute canTryLogin on every change, so the button state follows each
        // keystroke and each toggle of the checkbox.
        dataInputLiveData.observeForever {
            checkCanTryLogin()
        }

        isTermApprovedLiveData.observeForever {
            checkCanTryLogin()
        }
    }

    fun isLogin(): Boolean = preferencesService.isLogin

    fun setLogin(isLogin: Boolean) {
        preferencesService.setIsLogin(isLogin)
    }

    fun isUseCredential() = preferencesService.isUseDeviceCredential

    fun setUseCredential(isUse: Boolean) {
        preferencesService.setIsUseDeviceCredential(isUse)
    }

    fun getLastReFreshUserOwnedDataTime() = preferencesService.lastReFreshUserOwnedDataTime

    fun setLastReFreshUserOwnedDataTime(dateTime: String) {
        preferencesService.lastReFreshUserOwnedDataTime = dateTime
    }

    fun getHasShowTutorial() = preferencesService.hasShowTutorial()

    fun setHasShowTutorial(hasShowTutorial: Boolean) {
        preferencesService.setHasShowTutorial(hasShowTutorial)
    }

    /**
     * The result is true only when the triple exists, all three strings are non-empty and the
     * terms value is exactly true. For example, receipt "A1", last name "X" and first name ""
     * gives false, and a null terms value also gives false.
     */
    private fun checkCanTryLogin() {
        val value = dataInputLiveData.value
        _canTryLoginLiveData.value =
            (value == null || value.first.isNullOrEmpty() || value.second.isNullOrEmpty() || value.third.isNullOrEmpty() || isTermApprovedLiveData.value != true).not()
    }

    fun checkIsLogin() {
        _checkIsLoginLiveData.value = Single(isLogin())
    }

    fun login() {
        // Repeats the UI rule, so a call made while input is incomplete does nothing.
        if (_canTryLoginLiveData.value != true) return
        val condition = LoginCondition(receiptNumLiveData.value, lastNameLiveData.value, firstNameLiveData.value)
        viewModelScope.launch(Dispatchers.Main) {
            _loadingLiveData.postValue(Single(true))
            // The success callback is empty, so loading is not cleared here on success; later
            // steps in the chain post false.
            userDataUseCase.accountLogin(
                condition,
                {

                },
                { _, errorMessage ->
                    _showErrorLiveData.postValue(Single(errorMessage))
                    _loadingLiveData.postValue(Single(false))
                }
            ).collect { user ->
                if (condition.receiptNum.isNullOrEmpty().not()) {
                    // The receipt number is stored only when non-empty; the !! relies on that
                    // check.
                    preferencesService.looksRefNo = condition.receiptNum!!
                }
                if (isAppLinkUser) {
                    preferencesService.setIsUseDeviceCredential(false)
                }
                // Publishes the user to observers, who start the save-and-fetch chain.
                _userDataLiveData.value = user
            }
        }
    }

    /**
     * Fills the form from the decrypted user. Each set value fires the observers, so canTryLogin
     * is recomputed. A null field leaves the existing input unchanged.
     */
    fun decrypt(receiptNum: String, lastName: String, firstName: String) {
        val condition = LoginCondition(receiptNum, lastName, firstName)
        viewModelScope.launch(Dispatchers.Main) {
            userDataUseCase.decrypt(
                condition,
                {

                },
                { _, errorMessage ->
                    _showErrorLiveData.postValue(Single(errorMessage))
                    _loadingLiveData.postValue(Single(false))
                }
            ).collect { user ->
                user.receiptNum?.let {
                    receiptNumLiveData.value = it
                }

                user.lastName?.let {
                    lastNameLiveData.value = it
                }

                user.firstName?.let {
                    firstNameLiveData.value = it
                }

                isAppLinkUser = true

                _loadingLiveData.postValue(Single(false))
            }
        }
    }

    /**
     * When offline, the retry and putCallInfo are skipped and login success is signalled at once.
     */
    internal fun reTryDeleteFailedUser() {
        if (connectionChecker.isOnline().not()) {
            _loginSucceedLiveData.value = Single(Unit)
            return
        }

        viewModelScope.launch(Dispatchers.Main) {
            _loadingLiveData.value = Single(true)
            userDataUseCase.reTryDeleteFailedUserTicket(
                {
                    _loadingLiveData.postValue(Single(false))
                },
                { _, message ->
                    _showErrorLiveData.postValue(Single(message))
                    _loadingLiveData.postValue(Single(false))
                }
            ).collect {
                // Runs for each emission of the retry: it starts the PDF download, then sends call
                // info, which ends in the login success event.
                _startPDFDownloadLiveData.value = Single(Unit)
                putCallInfo()
            }
        }
    }

    fun saveUserDataAndOwnedData(user: User) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                userDataUseCase.saveUserData(user)

                var isUuidUpdated = false

                // The swap happens only while the UUID is not yet marked encrypted. rawUUID keeps
                // the original value, and the flag stops later logins from overwriting it.
                // isUuidUpdated tells getUserOwnedData that the identifier changed in this run.
                if (user.encryptUuid.isNullOrEmpty().not() && preferencesService.isUUIDEncrypted.not()) {
                    preferencesService.rawUUID = preferencesService.UUID
                    preferencesService.isUUIDEncrypted = true
                    preferencesService.UUID = user.encryptUuid!!
                    isUuidUpdated = true
                }

                // With no timestamp, the coroutine stops after saving the user, without fetching
                // owned data.
                currentTimeStamp ?: return@launch

                userDataUseCase.getUserOwnedData(
                    { _loadingLiveData.postValue(Single(false)) },
                    { _, message ->
                        _showErrorLiveData.postValue(Single(message))
                        _loadingLiveData.postValue(Single(false))
                    },
                    isUuidUpdated,
                    currentTimeStamp
                ).collect { result ->
                    userDataUseCase.saveUserOwnedData(result)
                    // Records the current local date-time, formatted with slashes, as the last
                    // refresh of owned data.
                    setLastReFreshUserOwnedDataTime(
                        DateUtils.getDateTimeSlashString(
                            DateUtils.calendar2RawDateTimeStr(Calendar.getInstance())
                        )
                    )
                    userOwnedData = result

                    // Continues the chain only after owned data is saved, so putCallInfo sees this
                    // result in userOwnedData.
                    reTryDeleteFailedUser()
                }
            } catch (e: Exception) {
                // Any exception thrown in the sequence above becomes a generic API error and
                // clears the loading state.
                _showErrorLiveData.postValue(Single(ErrorMessage(R.string.error_api)))
                _loadingLiveData.postValue(Single(false))
            }
        }
    }

    fun loadUserOwnedData() {
        _loadingLiveData.postValue(Single(true))
        viewModelScope.launch(Dispatchers.Main) {
            // Failures only clear the loading state, so putCallInfo runs only when owned data loads.
            userDataUseCase.loadUserOwnedData({}, { _loadingLiveData.postValue(Single(false)) }).collect { result ->
                userOwnedData = result
                putCallInfo()
            }
        }
    }

    internal fun putCallInfo() {
        _loadingLiveData.postValue(Single(true))
        viewModelScope.launch(Dispatchers.Main) {
            // Prefers the user from this session and falls back to the stored user.
            val user = _userDataLiveData.value ?: userDataUseCase.loadUserData()

            val oliDepartureDate = userOwnedData?.oliOliInfo?.departureDate
            // Keeps only hotels with a non-empty name, a non-empty code and a check-in date. For
            // three hotels where one has an empty code, two entries are sent. When no owned data
            // is held, the list is null.
            val putHotelList = userOwnedData?.hotelInfo?.mapNotNull {
                if (it.name.isNullOrEmpty().not() && it.code.isNullOrEmpty().not() && it.checkInDate != null) {
                    PutHotelInfo(it.name!!, it.code!!, it.checkInDate!!)
                } else {
                    null
                }
            }
            val accessToken = user?.accessToken
            val tourNo = user?.tourNo
            val pNo = user?.pNo
            val firstName = user?.firstName
            val lastName = user?.lastName
            val departureDate = user?.departureDate

            // If any required value is missing, nothing is sent, but login success is still
            // posted, so missing travel data does not block entry.
            if (user == null || currentTimeStamp.isNullOrEmpty() || accessToken.isNullOrEmpty() || tourNo.isNullOrEmpty() || pNo.isNullOrEmpty() || firstName.isNullOrEmpty() || lastName.isNullOrEmpty() || oliDepartureDate.isNullOrEmpty() || departureDate.isNullOrEmpty()) {
                _loadingLiveData.postValue(Single(false))
                _loginSucceedLiveData.postValue(Single(Unit))
                return@launch
            }

            // The FCM token is awaited. Cancellation is rethrown so the coroutine can be
            // cancelled, and any other failure ends like the missing-data case.
            val fcmToken = try {
                FirebaseMessaging.getInstance().token.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _loadingLiveData.postValue(Single(false))
                _loginSucceedLiveData.postValue(Single(Unit))
                return@launch
            }
            val putCallInfo = PutCallInfo(
                accessToken, currentTimeStamp, tourNo, pNo, firstName, lastName, fcmToken, oliDepartureDate, departureDate, putHotelList
            )
            // Both callbacks clear loading. The success event is posted only when the call emits a
            // result.
            contentsCallUseCase.putCallInfo(
                putCallInfo,
                { _loadingLiveData.postValue(Single(false)) },
                { _loadingLiveData.postValue(Single(false)) }
            ).collect {
                _loginSucceedLiveData.postValue(Single(Unit))
            }
        }
    }

    /**
     * Each input setter fires the zipped observer and re-evaluates canTryLogin.
     */
    fun inputReceiptNum(receiptNum: String) {
        receiptNumLiveData.value = receiptNum
    }

    fun inputLastName(lastName: String) {
        lastNameLiveData.value = lastName
    }

    fun inputFirstName(firstName: String) {
        firstNameLiveData.value = firstName
    }

    fun checkUserData() {
        viewModelScope.launch(Dispatchers.Main) {
            // Posts true when a stored user exists, false otherwise.
            val user = userDataUseCase.loadUserData()
            _checkUserDataLiveData.postValue(Single(user != null))
        }
    }

}
