/*
 * Wraps a user data repository for login, owned-ticket and banner work, running most calls on the
 * IO dispatcher. The login, decrypt, save, delete and online calls pass straight through to the
 * repository. The load* methods read the stored owned data offline and pass each emitted value
 * through one emit* function via transformLatest. The use* methods read all offline ticket data
 * and hand each value to a collector that receives this use case, the host, the children and the
 * caller's callbacks. reTryDeleteFailedUserTicket resends tickets whose earlier deletion failed;
 * if that fails, it stores them again and refreshes the offline ticket data through
 * reWriteAllTicketData.
 */
package jp.torravo.jtbhawaiiapp.usecase

import java.net.URLEncoder
import java.util.Date

import javax.inject.Inject

import jp.torravo.jtbhawaiiapp.base.ErrorMessage
import jp.torravo.jtbhawaiiapp.base.Single
import jp.torravo.jtbhawaiiapp.model.dto.DeleteTickets
import jp.torravo.jtbhawaiiapp.model.dto.Ticket
import jp.torravo.jtbhawaiiapp.model.dto.TicketUser
import jp.torravo.jtbhawaiiapp.model.entity.Banner
import jp.torravo.jtbhawaiiapp.model.entity.DecryptedUser
import jp.torravo.jtbhawaiiapp.model.entity.DeleteTicketErrorItem
import jp.torravo.jtbhawaiiapp.model.entity.HotelInfo
import jp.torravo.jtbhawaiiapp.model.entity.InitialCheck
import jp.torravo.jtbhawaiiapp.model.entity.McInfo
import jp.torravo.jtbhawaiiapp.model.entity.OliOliInfo
import jp.torravo.jtbhawaiiapp.model.entity.OpTourInfo
import jp.torravo.jtbhawaiiapp.model.entity.TaxiInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketInfo
import jp.torravo.jtbhawaiiapp.model.entity.TicketResult
import jp.torravo.jtbhawaiiapp.model.entity.TransferInfo
import jp.torravo.jtbhawaiiapp.model.entity.User
import jp.torravo.jtbhawaiiapp.model.entity.UserOwnedResult
import jp.torravo.jtbhawaiiapp.repository.login.UserDataRepository
import jp.torravo.jtbhawaiiapp.ui.login.LoginCondition
import jp.torravo.jtbhawaiiapp.util.ConnectionChecker
import jp.torravo.jtbhawaiiapp.util.DateUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transformLatest

/**
 * Both properties are internal, so they are visible across the module; each use* method and
 * reWriteAllTicketData hand this instance to the collector they build.
 */
class UserDataUseCase @Inject constructor(
    internal val repository: UserDataRepository,
    internal val connectionChecker: ConnectionChecker
) {
    /**
     * 初期チェック API
     * @return Flow<InitialCheck>
     */
    suspend fun initialCheck(
        onSuccess: () -> Unit = {},
        onError: (Int, ErrorMessage) -> Unit
    ): Flow<InitialCheck?> = withContext(Dispatchers.IO) {
        // withContext moves only the building of the returned flow onto IO; the context its values
        // are produced in when collected depends on the repository flow and the collector.
        repository.initialCheck(onSuccess, onError)
    }

    /**
     * アカウントログイン API
     * @param condition ログインに必要なデータクラス
     * @return Flow<User>
     */
    suspend fun accountLogin(
        condition: LoginCondition,
        onSuccess: () -> Unit = {},
        onError: (Int, ErrorMessage) -> Unit
    ): Flow<User> = withContext(Dispatchers.IO) {
        // The condition and both callbacks go to the repository unchanged; this method adds only
        // the dispatcher switch.
        repository.accountLogin(condition, onSuccess, onError)
    }

    /**
     * 復号化 API
     * @param condition ログインに必要なデータクラス
     * @return Flow<DecryptedUser>
     */
    suspend fun decrypt(
        condition: LoginCondition,
        onSuccess: () -> Unit = {},
        onError: (Int, ErrorMessage) -> Unit
    ): Flow<DecryptedUser> = withContext(Dispatchers.IO) {
        // Takes the same LoginCondition as accountLogin but returns the repository's decrypt flow
        // instead.
        repository.decrypt(condition, onSuccess, onError)
    }

    /**
     * 受け取ったUserエンティティをアプリ内にセーブします
     * @param user ユーザーエンティティ
     */
    suspend fun saveUserData(user: User) = withContext(Dispatchers.IO) {
        repository.saveUserData(user)
    }

    /**
     * アプリ内にセーブされているUserエンティティを返します
     * ログイン処理をやっていない場合はnullになります
     * @return User or null
     */
    suspend fun loadUserData(): User? = withContext(Dispatchers.IO) {
        // Returns null when no user is stored. reTryDeleteFailedUserTicket treats null as nothing
        // to resend, while makeDeleteTickets carries it into null tourNo and pNo.
        repository.loadUserData()
    }

    /**
     * UserOwnedResultクラスをアプリ内にセーブします
     * @param data 所有データ
     */
    suspend fun saveUserOwnedData(data: UserOwnedResult) = withContext(Dispatchers.IO) {
        repository.saveUserOwnedData(data)
    }

    /**
     * アプリ内にセーブされている、UserOwnedResultクラスを返します
     * このAPIはオフライン時でも動作します
     * @return Flow<UserOwnedResult>
     */
    suspend fun loadUserOwnedData(
        onSuccess: () -> Unit = {},
        onError: (ErrorMessage) -> Unit
    ): Flow<UserOwnedResult> = withContext(Dispatchers.IO) {
        // Reads the stored copy only, so onError receives just an ErrorMessage and no status code,
        // unlike the online calls.
        repository.getUserOwnedDataOffline(onSuccess, onError)
    }

    /**
     * 所有データ取得 API
     * @param onSuccess 正常に取得できた場合のコールバック
     * @param onError ApiError発生時に呼ばれるコールバック
     * @param isInitial [Boolean]
     * @param timeStamp [String]
     * @return Flow<UserOwnedResult>
     */
    suspend fun getUserOwnedData(
        onSuccess: () -> Unit = {},
        onError: (Int, ErrorMessage) -> Unit,
        isInitial: Boolean,
        timeStamp: String
    ): Flow<UserOwnedResult> = withContext(Dispatchers.IO) {
        // isInitial and timeStamp go to the repository unchanged; this method does not read them.
        repository.getUserOwnedDataOnline(onSuccess, onError, isInitial, timeStamp)
    }

    /**
     * ユーザーデータを削除します
     */
    suspend fun deleteUserData() = withContext(Dispatchers.IO) {
        repository.deleteUserData()
    }

    /**
     * アプリ内に保存されている所有データからおりおりチケットエンティティを取得します
     * 通信はありません
     * @return Flow<OliOliInfo>
     */
    suspend fun loadOliOliData(
        onSuccess: () -> Unit = {},
        onError: (ErrorMessage) -> Unit
    ): Flow<OliOliInfo> = withContext(Dispatchers.IO) {
        // transformLatest cancels an unfinished emitOliOliData block when the stored data emits
        // again, so only the newest owned data is fully transformed.
        repository.getUserOwnedDataOffline(onSuccess, onError).transformLatest { emitOliOliData(it) }
    }

    /**
     * アプリ内に保存されている所有データからホテルクーポンエンティティを取得します
     * 通信はありません
     * @return Flow<List<HotelInfo>>
     */
    suspend fun loadHotelData(
        onSuccess: () -> Unit = {},
        onError: (ErrorMessage) -> Unit
    ): Flow<List<HotelInfo>> = withContext(Dispatchers.IO) {
        // Same pattern as loadOliOliData, with emitHotelData applied to each stored value.
        repository.getUserOwnedDataOffline(onSuccess, onError).transformLatest { emitHotelData(it) }
    }

    /**
     * アプリ内に保存されている所有データから食事クーポンエンティティを取得します
     * 通信はありません
     * @return Flow<Single<List<List<McInfo>>>>
     */
    suspend fun loadMealCoupon(
        onSuccess: () -> Unit = {},
        onError: (ErrorMessage) -> Unit
    ): Flow<Single<List<List<McInfo>>>> = withContext(Dispatchers.IO) {
        // Same pattern, with emitMealCoupon producing the nested list wrapped in Single.
        repository.getUserOwnedDataOffline(onSuccess, onError).transformLatest { emitMealCoupon(it) }
    }

    /**
     * アプリ内に保存されている所有データからタクシーチケットエンティティを取得します
     * 通信はありません
     * @return Flow<TaxiInfo>
     */
    suspend fun loadTaxiInfo(
        onSuccess: () -> Unit = {},
        onError: (ErrorMessage) -> Unit
    ): Flow<TaxiInfo> = withContext(Dispatchers.IO) {
        // Same pattern, with emitTaxiInfo applied to each stored value.
        repository.getUserOwnedDataOffline(onSuccess, onError).transformLatest { emitTaxiInfo(it) }
    }

    /**
     * アプリ内に保存されている所有データから任意ツアーエンティティを取得します
     * 通信はありません
     * @return Flow<Single<List<List<OpTourInfo>>>>
     */
    suspend fun loadOptionalTour(
        onSuccess: () -> Unit = {},
        onError: (ErrorMessage) -> Unit
    ): Flow<Single<List<List<OpTourInfo>>>> = withContext(Dispatchers.IO) {
        // Same pattern, with emitOptionalTour producing the nested list wrapped in Single.
        repository.getUserOwnedDataOffline(onSuccess, onError).transformLatest { emitOptionalTour(it) }
    }

    /**
     * アプリ内に保存されている所有データから乗合バスチケットエンティティを取得します
     * 通信はありません
     * @return Flow<List<TransferInfo>>
     */
    suspend fun loadTransferBusTicketList(
        onSuccess: () -> Unit = {},
        onError: (ErrorMessage) -> Unit
    ): Flow<List<TransferInfo>> = withContext(Dispatchers.IO) {
        // Same pattern, with emitTransferBusTickets applied to each stored value.
        repository.getUserOwnedDataOffline(onSuccess, onError).transformLatest { emitTransferBusTickets(it) }
    }

    /**
     * タクシーチケットを使用します
     * @param host 付き添い人排出用のデータクラス
     * @param children 計上対象者排出用のデータクラス
     * @param onSuccess 完了した場合にDeleteTicketErrorItemのリストを渡すコールバック
     * @param onError エラーが発生した場合にErrorMessageを渡すコールバック
     * @return Flow<Unit>
     */
    suspend fun useTaxi(
        host: TicketUser?,
        children: List<TicketUser>?,
        onSuccess: (List<DeleteTicketErrorItem>?) -> Unit,
        onError: (ErrorMessage) -> Unit
    ): Flow<Unit> = flow {
        // flowOn runs this body on IO. The body only collects, so anything this flow emits is
        // emitted by UseTaxiCollector through the flow collector passed to it as this.
        getTicketDataOffline(UseTaxiNoOp, UseTaxiOnError)
            .collect(UseTaxiCollector(this@UserDataUseCase, host, children, onSuccess, this, onError))
    }.flowOn(Dispatchers.IO)

    /**
     * 乗合バスチケットを使用します
     * @param host 付き添い人排出用のデータクラス
     * @param children 計上対象者排出用のデータクラス
     * @param onSuccess 完了した場合にDeleteTicketErrorItemのリストを渡すコールバック
     * @param onError エラーが発生した場合にErrorMessageを渡すコールバック
     * @return Flow<Unit>
     */
    suspend fun useTransferBusTicket(
        host: TicketUser?,
        children: List<TicketUser>?,
        onSuccess: (List<DeleteTicketErrorItem>?) -> Unit,
        onError: (ErrorMessage) -> Unit
    ): Flow<Unit> = flow {
        // Same shape as useTaxi, but with the transfer-bus callback objects and
        // TransferBusTicketCollector.
        getTicketDataOffline(TransferBusTicketOnSuccess, TransferBusTicketOnError)
            .collect(TransferBusTicketCollector(this@UserDataUseCase, host, children, onSuccess, this, onError))
    }.flowOn(Dispatchers.IO)

    /**
     * 任意ツアーチケットを使用します
     * @param host 付き添い人排出用のデータクラス
     * @param children 計上対象者排出用のデータクラス
     * @param onSuccess 完了した場合にDeleteTicketErrorItemのリストを渡すコールバック
     * @param onError エラーが発生した場合にErrorMessageを渡すコールバック
     * @return Flow<Unit>
     */
    suspend fun useOptionalTourTicket(
        host: TicketUser?,
        children: List<TicketUser>?,
        onSuccess: (List<DeleteTicketErrorItem>?) -> Unit,
        onError: (ErrorMessage) -> Unit
    ): Flow<Unit> = flow {
        // Same shape as useTaxi; here the collector is the general TicketInfoCollector.
        getTicketDataOffline(OptionalTourTicketNoOp, OptionalTourTicketIgnoreError)
            .collect(TicketInfoCollector(this@UserDataUseCase, host, children, onSuccess, this, onError))
    }.flowOn(Dispatchers.IO)

    /**
     * 食事クーポンチケットを使用します
     * @param host 付き添い人排出用のデータクラス
     * @param children 計上対象者排出用のデータクラス
     * @param onSuccess 完了した場合にDeleteTicketErrorItemのリストを渡すコールバック
     * @param onError エラーが発生した場合にErrorMessageを渡すコールバック
     * @return Flow<Unit>
     */
    suspend fun useMealCouponTicket(
        host: TicketUser?,
        children: List<TicketUser>?,
        onSuccess: (List<DeleteTicketErrorItem>?) -> Unit,
        onError: (ErrorMessage) -> Unit
    ): Flow<Unit> = flow {
        // Same shape as useTaxi, with the meal coupon callback objects and
        // MealCouponTicketCollector.
        getTicketDataOffline(UseMealCouponTicketNoOpAction, UseMealCouponTicketIgnoreError)
            .collect(MealCouponTicketCollector(this@UserDataUseCase, host, children, onSuccess, this, onError))
    }.flowOn(Dispatchers.IO)

    /**
     * 前回チケット計上に失敗しているものがアプリ内に保存されていれば再度送信をかけるAPI
     * 再送信に失敗した場合は再度保存しておきます。
     * @param onSuccess アプリ内の未計上リストを計上完了した際に呼ばれるコールバック
     * @param onError ApiError発生時に呼ばれるコールバック
     * @return Flow<Unit>
     */
    suspend fun reTryDeleteFailedUserTicket(
        onSuccess: () -> Unit,
        onError: (Int, ErrorMessage) -> Unit
    ): Flow<Unit> = flow {
        // With no saved user, or no stored failed tickets, the flow calls onSuccess and emits Unit
        // once without sending any request.
        val userData = loadUserData()
        if (userData != null) {
            val failedList = repository.getDeleteFailedTickets()
            // isNullOrEmpty sends both a missing stored list and an empty one to the else branch.
            if (!failedList.isNullOrEmpty()) {
                // Any exception from encoding, the request or the collection, except cancellation or
                // a failure downstream of this flow, lands in the catch block. The same failed list
                // is then stored again, so the next retry sends it unchanged.
                var downstreamReached = false
                try {
                    // The token is URL-encoded as UTF-8 before it goes into DeleteTickets, just as
                    // makeDeleteTickets does.
                    val accessToken = URLEncoder.encode(userData.accessToken, "UTF-8")
                    // Each stored TicketResult becomes one Ticket, with idNo where
                    // makeDeleteTickets puts the ticket user's pNo. Two failed entries give a
                    // deleteList of two.
                    val deleteList = failedList.map { resultData ->
                        Ticket(
                            resultData.tourNo,
                            resultData.idNo,
                            resultData.userName,
                            resultData.bkgSeqNo,
                            resultData.ticketNo,
                            resultData.ticketUsedTime
                        )
                    }
                    // The request carries the current time from DateUtils.date2ISO8601ZStr, while
                    // each ticket keeps its own ticketUsedTime.
                    val ticketDate = DateUtils.date2ISO8601ZStr(Date())
                    val deletedTickets =  DeleteTickets(userData.pNo, accessToken, deleteList, ticketDate)
                    // onSuccess and onError go to the repository, so whether they run on this path
                    // is decided by deleteTicket, not by this method.
                    val deleteFlow = repository.deleteTicket(
                        deletedTickets,
                        onSuccess,
                        onError
                    )
                    // The anonymous collector forwards each Unit that
                    // ReTryDeleteFailedTicketCollector emits to this flow's own collector.
                    deleteFlow.collect(ReTryDeleteFailedTicketCollector<Unit>(this@UserDataUseCase, object : FlowCollector<Unit> {
                        override suspend fun emit(value: Unit) {
                            // Set before emitting, so any exception raised during or after the
                            // first downstream emit is rethrown rather than handled as a failed
                            // resend.
                            downstreamReached = true
                            this@flow.emit(value)
                        }
                    }))
                } catch (e: Exception) {
                    // CancellationException is rethrown so a cancelled collection is never stored
                    // as a failed resend.
                    if (e is CancellationException || downstreamReached) throw e
                    repository.saveDeleteFailedTickets(failedList)
                    // After the failed list is saved again, the offline ticket data is rewritten
                    // with it. Unit is then emitted once, so a collector still gets a value.
                    reWriteAllTicketData(failedList)
                    emit(Unit)
                }
            } else {
                // An empty or missing failed list counts as a completed resend.
                onSuccess()
                emit(Unit)
            }
        } else {
            onSuccess()
            emit(Unit)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * オフラインで保持されているUserOwnedタイプの所有チケット全てを返す内部API
     * @param onSuccess Flow<TicketInfo> が正常に取得できた場合のコールバック
     * @param onError ApiError発生時に呼ばれるコールバック
     * @return Flow<TicketInfo>
     */
    private suspend fun getTicketDataOffline(
        onSuccess: () -> Unit,
        onError: (ErrorMessage) -> Unit
    ): Flow<TicketInfo> = withContext(Dispatchers.IO) {
        // The callbacks are passed straight to the offline read, and callers inside this class
        // pass no-op ones.
        repository.getUserOwnedDataOffline(onSuccess, onError).transformLatest { emitTicketDataOffline(it) }
    }

    /**
     * バナーデータ取得
     * @param onSuccess 正常にバナーデータが取得できた場合のコールバック
     * @param onError ApiError発生時に呼ばれるコールバック
     * @return Flow<List<Banner>>
     */
    suspend fun getBanner(
        onSuccess: () -> Unit = {},
        onError: (Int) -> Unit
    ): Flow<List<Banner>> = withContext(Dispatchers.IO) {
        // The error callback here takes only an Int, unlike the other online calls, which also
        // pass an ErrorMessage.
        repository.getBanner(onSuccess, onError)
    }

    /**
     * DeleteTicketsデータクラスを各チケット削除APIに応じて作成します
     * @param host 付き添い人
     * @param children 計上対象者
     * @return DeleteTickets
     */
    internal suspend fun makeDeleteTickets(host: TicketUser?, children: List<TicketUser>?): DeleteTickets = withContext(Dispatchers.IO) {
        // Without a saved user, the tourNo and pNo in the result are null.
        val userData = loadUserData()
        // The host comes first, then the children in order. For host A and children [B, C] the
        // list is [A, B, C] and three Tickets follow; a null host and null children give an empty
        // list.
        val userList = mutableListOf<TicketUser>()
        host?.let { userList.add(it) }
        children?.let { list ->
            list.forEach { user ->
                userList.add(user)
            }
        }
        val accessToken = URLEncoder.encode(userData?.accessToken, "UTF-8")
        // tourNo comes from the saved user for every ticket; the other five fields come from each
        // TicketUser.
        val deleteList = userList.map { ticketUser ->
            Ticket(
                userData?.tourNo,
                ticketUser.pNo,
                ticketUser.userName,
                ticketUser.bkgSeqNo,
                ticketUser.ticketNo,
                ticketUser.ticketUsedTime
            )
        }
        val ticketDate = DateUtils.date2ISO8601ZStr(Date())
        // Only builds the request object; this method makes no repository call.
        DeleteTickets(userData?.pNo, accessToken, deleteList, ticketDate)
    }

    /**
     * 失敗に再度成功したなどの反映をユーザーの画面上のデータに適応させます
     * @param successList 成功通信分のデータ
     */
    internal suspend fun reWriteAllTicketData(successList: List<TicketResult>) {
        // Reads all offline ticket data with the EmptyTicketDataAction and
        // ReWriteAllTicketDataIgnoreError callbacks. Each value goes to
        // ReWriteAllTicketDataCollector along with successList. There is no dispatcher switch
        // here, so collection runs in the caller's context, which in reTryDeleteFailedUserTicket
        // is IO through flowOn.
        getTicketDataOffline(EmptyTicketDataAction, ReWriteAllTicketDataIgnoreError)
            .collect(ReWriteAllTicketDataCollector(this, successList))
    }
}
