/*
 * Runs the splash screen's startup flow and reports each outcome to the screen through LiveData.
 * It checks connectivity, runs an initial check, loads the stored user and compares app-link query
 * values against it, and refreshes the user-owned data. The refresh chains onward:
 * saveLatestUserOwnedData on success calls reTryDeleteFailedUser, and each emission of that calls
 * putCallInfo, which ends by sending the screen home. State shared across these steps includes
 * userData, filled by checkUserData or checkUserDataFromAppLink, userOwnedData, set during the
 * refresh, and currentTimeStamp, fixed at construction. Token failures wipe local user data and
 * send the user to login.
 */
package jp.torravo.jtbhawaiiapp.ui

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
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.model.dto.PutCallInfo
import jp.torravo.jtbhawaiiapp.model.dto.PutHotelInfo
import jp.torravo.jtbhawaiiapp.model.entity.InitialCheck
import jp.torravo.jtbhawaiiapp.model.entity.User
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import jp.torravo.jtbhawaiiapp.ui.login.LoginCondition
import jp.torravo.jtbhawaiiapp.usecase.CallHistoryUseCase
import jp.torravo.jtbhawaiiapp.usecase.ContentsCallUseCase
import jp.torravo.jtbhawaiiapp.usecase.UserDataUseCase
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker
import jp.torravo.jtbhawaiiapp.util.DateUtils
import jp.torravo.jtbhawaiiapp.util.SalesForceUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.tasks.await

// スプラッシュ画面のViewModel
class SplashViewModel @Inject constructor(
    private val connectionChecker: ConnectionChecker,
    private val preferencesService: PreferencesService,
    private val userDataUseCase: UserDataUseCase,
    private val callHistoryUseCase: CallHistoryUseCase,
    private val contentsCallUseCase: ContentsCallUseCase
) : ViewModel() {
    //region LiveData
    // PDF ダウンロード開始LiveData
    private val _startPDFDownloadLiveData = MutableLiveData<Single<Unit>>()
    /**
     * Each private MutableLiveData is written only inside this class, with value from main-thread
     * code or postValue from use-case callbacks; observers get only these read-only views.
     */
    val startPDFDownloadLiveData : LiveData<Single<Unit>>
        get() = _startPDFDownloadLiveData

    // エラー表示LiveData
    private val _showErrorLiveData = MutableLiveData<Single<ErrorMessage>>()
    val showErrorLiveData : LiveData<Single<ErrorMessage>>
        get() = _showErrorLiveData

    // トークンエラー表示LiveData
    private val _showTokenErrorLiveData = MutableLiveData<Single<ErrorMessage>>()
    val showTokenErrorLiveData : LiveData<Single<ErrorMessage>>
        get() = _showTokenErrorLiveData

    // ローディングLiveData
    private val _loadingLiveData = MutableLiveData<Single<Boolean>>()
    /**
     * Shown before network work and hidden from the success and error lambdas of each use-case
     * call.
     */
    val loadingLiveData : LiveData<Single<Boolean>>
        get() = _loadingLiveData

    // ログイン状態LiveData
    private val _checkIsLoginLiveData = MutableLiveData<Single<Boolean>>()
    val checkIsLoginLiveData : LiveData<Single<Boolean>>
        get() = _checkIsLoginLiveData

    // ユーザー情報チェックLiveData
    private val _checkUserDataLiveData = MutableLiveData<Single<Boolean>>()
    val checkUserDataLiveData : LiveData<Single<Boolean>>
        get() = _checkUserDataLiveData

    // アプリ起動ユーザーの直接チェックLiveData
    private val _checkUserDataFromAppLinkLiveData = MutableLiveData<Single<Boolean>>()
    val checkUserDataFromAppLinkLiveData : LiveData<Single<Boolean>>
        get() = _checkUserDataFromAppLinkLiveData

    // ログインリダイレクトLiveData
    private val _toLoginLiveData = MutableLiveData<Single<Unit>>()
    val toLoginLiveData : LiveData<Single<Unit>>
        get() = _toLoginLiveData

    // ホームリダイレクトLiveData
    private val _toHoneLiveData = MutableLiveData<Single<Unit>>()
    /**
     * Backed by _toHoneLiveData and emitted when offline, when putCallInfo lacks data or a push
     * token, and after call info is registered.
     */
    val toHomeLiveData : LiveData<Single<Unit>>
        get() = _toHoneLiveData

    // イニシャルチェックLiveData
    private val _initialCheckLiveData = MutableLiveData<InitialCheck>()
    /**
     * Unlike the others this holds the InitialCheck itself, not a Single; an all-null InitialCheck
     * is posted for offline, error and empty answers alike.
     */
    val initialCheckLiveData : LiveData<InitialCheck>
        get() = _initialCheckLiveData
    //endregion

    //region Variables
    // ユーザー情報
    var userData: User? = null
    // リフレッシュ後ユーザー情報
    var userOwnedData: UserOwnedResult? = null
    // 現在のタイムスタンプ
    private val currentTimeStamp: String?

    // アプリ起動のクエリパラメーター
    var queryFirstName: String? = null
    /**
     * These query values are set by the caller before checkUserDataFromAppLink and passed to
     * LoginCondition as refNo, last name, first name.
     */
    var queryLastName: String? = null
    var queryRefNo: String? = null
    //endregion

    //region Properties
    // ログイン状態
    var isLogin: Boolean
        get() = preferencesService.isLogin
        set(value) {
            // Stored in preferences, so the value outlives this ViewModel and is what the app-link
            // check reports.
            preferencesService.setIsLogin(value)
        }

    // 予約番号
    val looksRefNo: String
        get() = preferencesService.looksRefNo

    // 最終保存ユーザー情報更新の日時
    var lastReFreshUserOwnedDataTime: String
        get() = preferencesService.lastReFreshUserOwnedDataTime
        set(value) {
            // Written after each successful refresh as a slash-formatted date-time string built by
            // DateUtils.
            preferencesService.lastReFreshUserOwnedDataTime = value
        }

    // チュートリアル画面show済に
    var hasShowTutorial: Boolean
        get() = preferencesService.hasShowTutorial()
        set(value) {
            preferencesService.setHasShowTutorial(value)
        }

    // 初回起動状態
    private var isFirstLaunch : Boolean
        get()  = preferencesService.isFirstLaunch
        set(value) = preferencesService.setIsFirstLaunch(value)
    //endregion

    init {
        // 現在のタイムスタンプを保存
        currentTimeStamp =  DateUtils.date2ISO8601ZStr(Date())
    }

    // 初期化チェック
    fun initialCheck() {
        // The offline result is set synchronously, so the observer fires before this method
        // returns.
        if (!connectionChecker.isOnline()) {
            // オフラインの場合、空の初期チェック結果を設定する（エラーは出さない）
            _initialCheckLiveData.value = InitialCheck(null, null, null, null, null, null)
            return
        }

        // Collect runs on Main, which is why the success path can assign value directly while the
        // error lambda uses postValue.
        viewModelScope.launch(Dispatchers.Main) {
            // Failures and an empty answer show no error: like offline, they give an all-null check
            // so the launch goes on. Each emitted result also clears the stored access token.
            userDataUseCase.initialCheck(
                {},
                { _: Int, _: ErrorMessage -> _initialCheckLiveData.postValue(InitialCheck(null, null, null, null, null, null)) }
            ).collect { initialCheck ->
                _initialCheckLiveData.value = initialCheck ?: InitialCheck(null, null, null, null, null, null)
                //初期チェックが成功のあと、一旦　アクセストークンを削除する
                preferencesService.removeAccessToken()
            }
        }
    }

    // 削除に失敗したユーザーの削除を再トライ
    private fun reTryDeleteFailedUser() {
        // Offline skips both the retry and the call-info registration and goes straight home.
        if (!connectionChecker.isOnline()) {
            _toHoneLiveData.value = Single(Unit)
            return
        }

        viewModelScope.launch(Dispatchers.Main) {
            _loadingLiveData.value = Single(true)

            userDataUseCase.reTryDeleteFailedUserTicket(
                { _loadingLiveData.postValue(Single(false)) },
                { code: Int, _: ErrorMessage ->
                    if (code == 601 || code == 602) {
                        // Codes 601 and 602 go through tokenFailed; other codes only hide the
                        // loading indicator.
                        tokenFailed()
                    }

                    _loadingLiveData.postValue(Single(false))
                }
            ).collect {
                // PDFダウンロードを開始
                _startPDFDownloadLiveData.value = Single(Unit)

                // Each emission hands off to putCallInfo, which decides when to navigate home.
                putCallInfo()
            }
        }
    }

    // 最新のユーザー所有情報を保存
    fun saveLatestUserOwnedData() {
        // Offline skips the refresh entirely and navigates home.
        if (!connectionChecker.isOnline()) {
            _toHoneLiveData.value = Single(Unit)
            return
        }

        viewModelScope.launch(Dispatchers.Main) {
            try {
                // The timestamp was captured at construction; if formatting gave null, the
                // coroutine ends here without posting anything.
                val refreshNewestUserDataDate =  currentTimeStamp ?: return@launch

                //　ユーザー情報の取得API
                userDataUseCase.getUserOwnedData(
                    {_loadingLiveData.postValue(Single(false))},
                    {code, message ->
                        if (code == 601 || code == 602) {
                            // A token error both shows its message and clears the session through
                            // tokenFailed.
                            _showTokenErrorLiveData.postValue(Single(message))
                            tokenFailed()
                        } else {
                            _showErrorLiveData.postValue(Single(message))
                        }

                        _loadingLiveData.postValue(Single(false))
                    },
                    false,
                    refreshNewestUserDataDate
                ).collect { latestUserOwnedData ->
                    // ユーザー情報の取得成功の場合
                    // ユーザー情報を保存する
                    userDataUseCase.saveUserOwnedData(latestUserOwnedData)

                    // The stored refresh time is the moment of success, not the construction
                    // timestamp sent with the request.
                    val calendar = Calendar.getInstance()
                    val tString = DateUtils.calendar2RawDateTimeStr(calendar)
                    lastReFreshUserOwnedDataTime = DateUtils.getDateTimeSlashTwoYearString(tString)

                    // ユーザー情報のインスタンス化
                    userOwnedData = latestUserOwnedData

                    // 削除に失敗したユーザーの削除を再トライ
                    reTryDeleteFailedUser()
                }
            } catch (e: Exception) {
                // ユーザー情報の取得APIが失敗の場合、エラーを表示する
                _showErrorLiveData.postValue(Single(ErrorMessage(R.string.error_api)))
                // The try also wraps collect, so exceptions from saving or from the chained steps
                // inside the collect block land here as the generic API error.
                _loadingLiveData.postValue(Single(false))
            }
        }
    }

    // トークン失敗
    private fun tokenFailed() {
        // Notifications are switched off synchronously, before the coroutine clears stored data.
        SalesForceUtil.notificationSwitch(false)
        viewModelScope.launch(Dispatchers.Main) {
            userDataUseCase.deleteUserData()
            callHistoryUseCase.deleteAllCallHistory()

            // Login state is cleared and login navigation posted before the remote delete, so the
            // user reaches login even when that delete is skipped.
            isLogin = false
            _toLoginLiveData.postValue(Single(Unit))

            // The in-memory userData field is not reset by the deletes above, so its old values
            // still identify the remote record; if any is null the remote delete is skipped.
            val tourNo = userData?.tourNo ?: return@launch
            val pNo = userData?.pNo ?: return@launch
            val accessToken = userData?.accessToken ?: return@launch
            // A fresh timestamp is used here rather than currentTimeStamp.
            val ut = DateUtils.date2ISO8601ZStr(Date()) ?: return@launch

            contentsCallUseCase.deleteCallInfo(
                tourNo,
                pNo,
                accessToken,
                ut,
                {},
                {}
            ).collect()
        }
    }

    // 通話情報を登録する
    private fun putCallInfo() {
        // Builds the call-info request from refreshed hotel data, the user record and the Firebase
        // push token, then registers it.
        viewModelScope.launch(Dispatchers.Main) {
            // ホテルの情報
            val requestHotels = userOwnedData?.hotelInfo?.filter { hotelInfo ->
                val hotelRoomName = hotelInfo.name
                val code = hotelInfo.code
                val checkInDate = hotelInfo.checkInDate

                // Hotels missing a name, code or check-in date are dropped; for three hotels with
                // one empty code, two PutHotelInfo entries remain.
                if (hotelRoomName.isNullOrEmpty() || code.isNullOrEmpty() || checkInDate == null) {
                    return@filter false
                }

                return@filter true
            }?.map {
                // These values are non-null here because the filter removed entries lacking them;
                // requestHotels itself is null when there is no owned data or hotel list.
                return@map PutHotelInfo(it.name!!, it.code!!, it.checkInDate!!)
            }

            // オリオリ情報の出発日
            val OliDepartureDate = userOwnedData?.oliOliInfo?.departureDate

            // Falls back to the stored user when checkUserData has not filled the field; this
            // local val shadows the field for the rest of the block.
            val userData = userData ?: userDataUseCase.loadUserData()

            val ut = currentTimeStamp
            val accessToken = userData?.accessToken
            val tourNo = userData?.tourNo
            val pNo = userData?.pNo
            val firstName = userData?.firstName
            val lastName = userData?.lastName
            val olDepartureDate = userData?.departureDate

            // Every field is required, including both departure dates, one from the owned data and
            // one from the user record; any gap sends the user home without registering.
            if (userData == null ||
                ut.isNullOrEmpty() ||
                accessToken.isNullOrEmpty() ||
                tourNo.isNullOrEmpty() ||
                pNo.isNullOrEmpty() ||
                firstName.isNullOrEmpty() ||
                lastName.isNullOrEmpty() ||
                OliDepartureDate.isNullOrEmpty() ||
                olDepartureDate.isNullOrEmpty()
            ) {
                _loadingLiveData.postValue(Single(false))
                _toHoneLiveData.postValue(Single(Unit))
                return@launch
            }

            // Loading appears only after validation passes, since the early exit above goes home
            // without it.
            _loadingLiveData.value = Single(true)

            // await suspends on the Firebase token Task; a failure goes home instead of sending a
            // request without a token.
            val currentToken = try {
                FirebaseMessaging.getInstance().token.await()
            } catch (e: Exception) {
                _loadingLiveData.postValue(Single(false))
                _toHoneLiveData.postValue(Single(Unit))
                return@launch
            }

            val requestParams = PutCallInfo(
                accessToken,
                ut,
                tourNo,
                pNo,
                firstName,
                lastName,
                currentToken,
                OliDepartureDate,
                olDepartureDate,
                requestHotels
            )

            // Both callbacks only hide the loading indicator; navigation home happens only when
            // the flow emits.
            contentsCallUseCase.putCallInfo(
                requestParams,
                {
                    _loadingLiveData.postValue(Single(false))
                },
                {
                    _loadingLiveData.postValue(Single(false))
                }
            ).collect {
                _toHoneLiveData.postValue(Single(Unit))
            }
        }

    }

    // ログイン状態を確認する
    fun checkIsLogin() {
        // Reads preferences synchronously and publishes the result at once.
        _checkIsLoginLiveData.value = Single(isLogin)
    }

    // ユーザー情報の取得を確認する
    fun checkUserData() {
        viewModelScope.launch(Dispatchers.Main) {
            // Stored in the field so putCallInfo and tokenFailed can reuse it later.
            userData = userDataUseCase.loadUserData()

            _checkUserDataLiveData.postValue(Single(userData != null))
        }
    }

    // アプリ起動ユーザーの直接チェック
    fun checkUserDataFromAppLink() {
        viewModelScope.launch(Dispatchers.Main) {
            userData = userDataUseCase.loadUserData()

            // No stored user means the link cannot match, so false is reported without a network
            // call.
            if (userData == null) {
                _checkUserDataFromAppLinkLiveData.postValue(Single(false))
                return@launch
            }

            val condition = LoginCondition(queryRefNo, queryLastName, queryFirstName)
            _loadingLiveData.postValue(Single(true))

            userDataUseCase.decrypt(
                condition,
                { _loadingLiveData.postValue(Single(false)) },
                { _: Int, message: ErrorMessage ->
                    _showErrorLiveData.postValue(Single(message))
                    _loadingLiveData.postValue(Single(false))
                    // On error the current login state is reported instead of false, so a
                    // logged-in user is not turned away by a failed check.
                    _checkUserDataFromAppLinkLiveData.postValue(Single(isLogin))
                }
            ).collect {
                val firstName = userData?.firstName
                val lastName = userData?.lastName
                val refNo = looksRefNo

                // All three stored values must be non-empty and exactly equal to the emitted
                // result; for example, a stored first name of Taro against an emitted taro gives
                // false.
                if (firstName.isNullOrEmpty() ||
                    lastName.isNullOrEmpty() ||
                    refNo.isEmpty() ||
                    firstName != it.firstName ||
                    lastName != it.lastName ||
                    refNo != it.receiptNum
                ) {
                    _checkUserDataFromAppLinkLiveData.postValue(Single(false))
                } else {
                    // A match reports the login state, so a matching link for a logged-out user
                    // still yields false.
                    _checkUserDataFromAppLinkLiveData.postValue(Single(isLogin))
                }
            }


        }
    }

    // ローディング表示を切り替える
    fun toggleLoading(isShow: Boolean) {
        // Assigns value directly, so it must be called on the main thread.
        _loadingLiveData.value = Single(isShow)
    }

    // 初回起動状態を更新
    fun updateIsFirstLaunch() {
        // Only ever turns the flag from true to false; repeat calls write nothing.
        if (isFirstLaunch) {
            isFirstLaunch = false
        }
    }
}
