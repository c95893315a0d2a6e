/*
 * Wraps the remote contents API and the offline file store for login and user-owned data. Each
 * network method returns a cold Flow whose body runs on the IO dispatcher. The body reads the
 * response, checks it for a server error list before parsing the expected type, and reports the
 * outcome through onSuccess/onError callbacks instead of throwing, so a collector sees at most one
 * value. getUserOwnedDataOnline reads the stored user through loadUserData, so it emits nothing
 * until saveUserData has stored a user with a token, tour number and pNo. The suspend methods
 * without a Flow hand work to OfflineFileClient on the IO dispatcher.
 */
package jp.torravo.jtbhawaiiapp.repository.login

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService
import jp.torravo.jtbhawaiiapp.infra.persistence.offlinefile.OfflineFileClient
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.model.dto.DeleteTickets
import jp.torravo.jtbhawaiiapp.model.entity.Banner
import jp.torravo.jtbhawaiiapp.model.entity.DecryptedUser
import jp.torravo.jtbhawaiiapp.model.entity.DeleteResult
import jp.torravo.jtbhawaiiapp.model.entity.ErrorItem
import jp.torravo.jtbhawaiiapp.model.entity.InitialCheck
import jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketResult
import jp.torravo.jtbhawaiiapp.model.entity.User
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import jp.torravo.jtbhawaiiapp.ui.login.LoginCondition
import jp.torravo.jtbhawaiiapp.util.RetrofitServiceCreator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

/**
 * The injected ContentsService serves every call except an initial getUserOwnedDataOnline, which
 * builds its own service. networkFlipperPlugin is held only to be passed to that builder.
 */
class UserDataRepository @Inject constructor(
    private val contentsService: ContentsService,
    private val offlineFileClient: OfflineFileClient,
    private val preferencesService: PreferencesService,
    private val networkFlipperPlugin: NetworkFlipperPlugin
){
    /**
     * onSuccess fires as soon as the call returns, before the body is checked, so a null body
     * still counts as success and the collector receives null.
     */
    suspend fun initialCheck(onSuccess: () -> Unit, onError: (Int, ErrorMessage) -> Unit): Flow<InitialCheck?> = flow {
        try {
            val initialCheck: InitialCheck? = contentsService.getInitialCheck().body()
            onSuccess()
            if (initialCheck == null) {
                emit(null)
                return@flow
            }
            emit(initialCheck)
            return@flow
        } catch (e: HttpException) {
            // A missing error body ends the flow with no emission and no callback, so the caller
            // hears nothing in that case.
            val jsonString = e.response()?.errorBody()?.string() ?: return@flow
            val moshi: Moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<ErrorItem> = moshi.adapter(ErrorItem::class.java)
            val errorItem: ErrorItem? = jsonAdapter.fromJson(jsonString)
            // If the error list is absent or empty, or its first entry lacks a code or a message,
            // the flow also ends silently. Only the first entry is ever reported.
            val code = errorItem?.errors?.firstOrNull()?.code ?: return@flow
            val msg = errorItem?.errors?.firstOrNull()?.message ?: return@flow
            onError(code.toInt(), ErrorMessage(msg))
            return@flow
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            //NetworkError, TimeOutError
            onError(ERROR_API_ERROR, ErrorMessage(R.string.error_api))
            return@flow
        }
    }.flowOn(Dispatchers.IO)

    //ログイン処理
    suspend fun accountLogin(condition: LoginCondition, onSuccess: () -> Unit, onError: (Int, ErrorMessage) -> Unit): Flow<User> = flow {
        // Unlike initialCheck, the body is read as a raw string, so one payload can be tried
        // against two types.
        try {
            val jsonString = contentsService.postLogin(
                condition.receiptNum,
                condition.lastName,
                condition.firstName,
                condition.timeStamp
            ).string()
            val moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<ErrorItem> = moshi.adapter(ErrorItem::class.java)
            val errorItem: ErrorItem? = jsonAdapter.fromJson(jsonString)

            // Parsing as ErrorItem first catches errors sent in a successful response. If errors
            // is present, the body is treated as a failure even when the HTTP status was fine.
            // Example: a body whose first error has code 601 reaches onError as 601, the value of
            // ERROR_TOKEN_NOT_VALID. An empty errors list returns without any callback.
            if (errorItem?.errors != null) {
                val code = errorItem.errors.firstOrNull()?.code ?: return@flow
                val msg = errorItem.errors.firstOrNull()?.message ?: return@flow
                //レスポンスボディにエラーがセットされてくる場合
                onError(code.toInt(), ErrorMessage(msg))
                return@flow
            } else {
                // Only bodies with no errors field reach here. onSuccess runs before the null
                // check, so a body that parses to null counts as success but emits nothing.
                val user = moshi.adapter(User::class.java).fromJson(jsonString)
                onSuccess()
                if (user == null) return@flow
                emit(user)
                return@flow
            }
        } catch (e: HttpException) {
            // A non-2xx response gets the same first-error handling as initialCheck.
            val jsonString = e.response()?.errorBody()?.string() ?: return@flow
            val moshi: Moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<ErrorItem> = moshi.adapter(ErrorItem::class.java)
            val errorItem: ErrorItem? = jsonAdapter.fromJson(jsonString)
            val code = errorItem?.errors?.firstOrNull()?.code ?: return@flow
            val msg = errorItem?.errors?.firstOrNull()?.message ?: return@flow
            onError(code.toInt(), ErrorMessage(msg))
            return@flow
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(ERROR_API_ERROR, ErrorMessage(R.string.error_api))
            return@flow
        }
    }.flowOn(Dispatchers.IO)

    //ログイン情報の復号
    suspend fun decrypt(condition: LoginCondition, onSuccess: () -> Unit, onError: (Int, ErrorMessage) -> Unit): Flow<DecryptedUser> = flow {
        // Follows the same path as accountLogin, including the error-in-body check and the order
        // of onSuccess before emit. Only the parsed type, DecryptedUser, and the endpoint differ.
        try {
            val jsonString = contentsService.decrypt(
                condition.receiptNum,
                condition.lastName,
                condition.firstName,
                condition.timeStamp
            ).string()
            val moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<ErrorItem> = moshi.adapter(ErrorItem::class.java)
            val errorItem: ErrorItem? = jsonAdapter.fromJson(jsonString)

            if (errorItem?.errors != null) {
                val code = errorItem.errors.firstOrNull()?.code ?: return@flow
                val msg = errorItem.errors.firstOrNull()?.message ?: return@flow
                //レスポンスボディにエラーがセットされてくる場合
                onError(code.toInt(), ErrorMessage(msg))
                return@flow
            } else {
                val user = moshi.adapter(DecryptedUser::class.java).fromJson(jsonString)
                onSuccess()
                if (user == null) return@flow
                emit(user)
                return@flow
            }
        } catch (e: HttpException) {
            val jsonString = e.response()?.errorBody()?.string() ?: return@flow
            val moshi: Moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<ErrorItem> = moshi.adapter(ErrorItem::class.java)
            val errorItem: ErrorItem? = jsonAdapter.fromJson(jsonString)
            val code = errorItem?.errors?.firstOrNull()?.code ?: return@flow
            val msg = errorItem?.errors?.firstOrNull()?.message ?: return@flow
            onError(code.toInt(), ErrorMessage(msg))
            return@flow
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(ERROR_API_ERROR, ErrorMessage(R.string.error_api))
            return@flow
        }
    }.flowOn(Dispatchers.IO)

    //ユーザーのオフライン型保持情報を取得
    suspend fun getUserOwnedDataOffline(
        onSuccess: () -> Unit,
        onError: (ErrorMessage) -> Unit
    ): Flow<UserOwnedResult> = flow {
        // The cached data comes from local files, not the network, so failures only produce the
        // generic message and carry no numeric code.
        try {
            val data: UserOwnedResult = offlineFileClient.getUserOwnedData()
            // Here onSuccess runs after emit returns, the reverse of the online methods. onSuccess
            // is skipped if emit throws.
            emit(data)
            onSuccess()
            return@flow
        } catch (e: CancellationException) {
            // Cancellation is rethrown here too, so only real read failures reach onError.
            throw e
        } catch (e: Exception) {
            onError(ErrorMessage(R.string.error_api))
        }
    }.flowOn(Dispatchers.IO)

    //ユーザーのオンライン型保持情報を取得
    suspend fun getUserOwnedDataOnline(
        onSuccess: () -> Unit,
        onError: (Int, ErrorMessage) -> Unit,
        isInitial: Boolean,
        timeStamp: String
    ): Flow<UserOwnedResult> = flow {
        try {
            val uuid = preferencesService.UUID
            val rawUUID = preferencesService.rawUUID
            // For an initial load a fresh service is built from the stored UUIDs, and a blank
            // rawUUID falls back to uuid. Later calls reuse the injected service.
            val tempService = if (isInitial) {
                RetrofitServiceCreator.createContentService(
                    uuid,
                    if (rawUUID.isNotBlank()) rawUUID else uuid,
                    networkFlipperPlugin,
                    preferencesService,
                    offlineFileClient
                )
            } else contentsService

            // No stored user, or a null accessToken, tourNo or pNo, ends the flow with no callback
            // and no request sent.
            val user = loadUserData() ?: return@flow
            val userOwnedResult = tempService.postGetTicket(
                user.accessToken ?: return@flow,
                user.tourNo ?: return@flow,
                user.pNo ?: return@flow,
                timeStamp
            )

            val jsonString = userOwnedResult.string()
            val moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<ErrorItem> = moshi.adapter(ErrorItem::class.java)
            val errorItem: ErrorItem? = jsonAdapter.fromJson(jsonString)

            // The same error-in-body rule as accountLogin applies. A body carrying errors never
            // reaches the UserOwnedResult parse.
            if (errorItem?.errors != null) {
                val code = errorItem.errors.firstOrNull()?.code ?: return@flow
                val msg = errorItem.errors.firstOrNull()?.message ?: return@flow
                //レスポンスボディにエラーがセットされてくる場合
                onError(code.toInt(), ErrorMessage(msg))
                return@flow
            } else {
                val result = moshi.adapter(UserOwnedResult::class.java).fromJson(jsonString)
                onSuccess()
                if (result == null) return@flow
                emit(result)
                return@flow
            }

        } catch (e: HttpException) {
            val jsonString = e.response()?.errorBody()?.string() ?: return@flow
            val moshi: Moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<ErrorItem> = moshi.adapter(ErrorItem::class.java)
            val errorItem: ErrorItem? = jsonAdapter.fromJson(jsonString)
            val code = errorItem?.errors?.firstOrNull()?.code ?: return@flow
            val msg = errorItem?.errors?.firstOrNull()?.message ?: return@flow
            onError(code.toInt(), ErrorMessage(msg))
            return@flow
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(ERROR_API_ERROR, ErrorMessage(R.string.error_api))
            return@flow
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Save, load and delete of the user record only move the file work onto the IO dispatcher.
     * Callers must still await them, since they suspend until the file call returns.
     */
    suspend fun saveUserData(user: User) {
        withContext(Dispatchers.IO) {
            offlineFileClient.saveUserData(user)
        }
    }

    suspend fun loadUserData(): User? {
        return withContext(Dispatchers.IO) {
            offlineFileClient.getUserData()
        }
    }

    suspend fun saveUserOwnedData(data: UserOwnedResult) {
        withContext(Dispatchers.IO) {
            // When every section is null, all stored owned data is cleared first. The four saves
            // below still run, writing empty defaults.
            if (data.flightInfo == null && data.oliOliInfo == null && data.hotelInfo == null && data.ticketInfo == null) {
                offlineFileClient.deleteAllUserOwnedData()
            }
            // A null section is stored as an empty object or list, so stale data for that section
            // is overwritten rather than kept.
            offlineFileClient.saveOliOliData(data.oliOliInfo ?: OliOliInfo())
            offlineFileClient.saveTicketData(data.ticketInfo ?: TicketInfo())
            offlineFileClient.saveHotelData(data.hotelInfo ?: listOf())
            offlineFileClient.saveFlightData(data.flightInfo ?: listOf())
        }
    }

    suspend fun deleteUserData() {
        withContext(Dispatchers.IO) {
            offlineFileClient.deleteUserData()
        }
    }

    suspend fun saveTicketData(data: TicketInfo) {
        withContext(Dispatchers.IO) {
            offlineFileClient.saveTicketData(data)
        }
    }

    /**
     * 削除に失敗したチケットをキャッシュ内に保存
     * @param list: 削除に失敗したチケットリスト
     */
    suspend fun saveDeleteFailedTickets(list: List<TicketResult>) {
        // The addDeleteFailedTickets call adds the list to the file cache.
        // deleteDeleteFailedTickets clears it, and getDeleteFailedTickets reads it back.
        withContext(Dispatchers.IO) {
            offlineFileClient.addDeleteFailedTickets(list)
        }
    }

    /**
     * 削除に失敗したチケットをキャッシュから消去
     */
    suspend fun deleteDeleteFailedTickets() {
        withContext(Dispatchers.IO) {
            offlineFileClient.deleteDeleteFailedTickets()
        }
    }

    /**
     * 削除に失敗したチケットを取得
     * @return 削除に失敗したチケットのリスト（List<TicketResult>）
     */
    suspend fun getDeleteFailedTickets(): List<TicketResult> {
        return withContext(Dispatchers.IO) {
            // A missing cache comes back as an empty list, so callers never see null.
            offlineFileClient.getDeleteFailedTicket().orEmpty()
        }
    }

    /**
     * チケット一括削除API（複数枚削除可）
     * @param deleteTickets:削除対象のチケットの情報
     * @param onSuccess:クロージャー関数
     * @param onError:クロージャー関数
     * @return 削除結果
     */
    suspend fun deleteTicket(
        deleteTickets: DeleteTickets,
        onSuccess: () -> Unit,
        onError: (Int, ErrorMessage) -> Unit
    ): Flow<DeleteResult?> = flow {
        try {
            // Exceptions other than HttpException are not caught here, and that includes
            // cancellation.
            val jsonString = contentsService.postDeleteTicket(deleteTickets).string()
            val moshi: Moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<ErrorItem> = moshi.adapter(ErrorItem::class.java)
            val errorItem: ErrorItem? = jsonAdapter.fromJson(jsonString)

            // An errors field in a successful body goes to onError with its first code and
            // message. An empty list returns with no callback.
            if (errorItem?.errors != null) {
                val code = errorItem.errors.firstOrNull()?.code ?: return@flow
                val msg = errorItem.errors.firstOrNull()?.message ?: return@flow
                //レスポンスボディにエラーがセットされてくる場合
                onError(code.toInt(), ErrorMessage(msg))
                return@flow
            } else {
                val result = moshi.adapter(DeleteResult::class.java).fromJson(jsonString)
                onSuccess()
                // The parse may give null, and null is emitted because the Flow's type allows it.
                // onSuccess has already fired by then.
                emit(result)
            }
        } catch (e: HttpException) {
            // An HttpException with no error body is rethrown to the collector. Otherwise the first
            // error's code and message go to onError, or the generic error when the body has none.
            // Other exceptions are not caught.
            val jsonString = e.response()?.errorBody()?.string() ?: throw e
            val moshi: Moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<ErrorItem> = moshi.adapter(ErrorItem::class.java)
            val errorItem: ErrorItem? = jsonAdapter.fromJson(jsonString)
            val code = errorItem?.errors?.firstOrNull()?.code
            val msg = errorItem?.errors?.firstOrNull()?.message
            if (code != null && msg != null) {
                onError(code.toInt(), ErrorMessage(msg))
            } else {
                onError(ERROR_API_ERROR, ErrorMessage(R.string.error_api))
            }
        }
    }.flowOn(Dispatchers.IO)

    //トップ画面バナー
    suspend fun getBanner(onSuccess: () -> Unit, onError: (Int) -> Unit): Flow<List<Banner>> = withContext(Dispatchers.IO) { flow {
        try {
            val bannerList = contentsService.getBanner().body()?.list
            // A null body, a null list and an empty list are all treated alike: onSuccess, then an
            // empty list, so the collector always gets a list on success.
            if (bannerList.isNullOrEmpty()) {
                onSuccess()
                emit(emptyList())
                return@flow
            }
            onSuccess()
            emit(bannerList)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // onError here receives a string resource id, not a numeric error code as in the other
            // methods.
            onError(R.string.error_api)
            return@flow
        }
    }.flowOn(Dispatchers.IO)}

    companion object {
        const val ERROR_LACK_PARAM = 600
        const val ERROR_TOKEN_NOT_VALID = 601
        const val ERROR_TOKEN_OUT_OF_DATE = 602
        /**
         * ERROR_API_ERROR is the code every catch-all branch passes to onError when no server
         * error code is available.
         */
        const val ERROR_API_ERROR = 999
    }
}
