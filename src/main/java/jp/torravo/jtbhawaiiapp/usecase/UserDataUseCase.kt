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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.toList

/**
 * Wraps UserDataRepository. The load* functions derive per-service views from the stored owned
 * data, and the use* functions send ticket-use requests built from the saved user.
 */
class UserDataUseCase @Inject constructor(
    private val repository: UserDataRepository,
    private val connectionChecker: ConnectionChecker
) {
    /**
     * 初期チェック API
     * @return Flow<InitialCheck>
     */
    suspend fun initialCheck(
        onSuccess: () -> Unit = {},
        onError: (Int, ErrorMessage) -> Unit
    ): Flow<InitialCheck> = withContext(Dispatchers.IO) {
        // withContext covers only the call that builds the flow. The returned flow is collected in
        // the caller's context unless the repository applies flowOn itself.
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
        // Reads the stored owned data without network access, so it works offline.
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
        // Unlike the offline loaders, onError here also receives an Int alongside the
        // ErrorMessage.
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
        // flatMapLatest cancels the inner flow for an earlier stored value once a newer one
        // arrives. tkiList entries come first, followed by scoList, which may be null.
        repository.getUserOwnedDataOffline(onSuccess, onError).flatMapLatest { dto ->
            val hotelList        = dto.tkiList
            val simpleTicketList = dto.scoList
            val flattenTicket    = mutableListOf<TicketData>()
            if (hotelList.isNotEmpty()) {
                flattenTicket += hotelList
            }
            if (!simpleTicketList.isNullOrEmpty()) {
                flattenTicket += simpleTicketList.toList()
            }
            // Emits one OliOliInfo per matching ticket. With no match it emits nothing, rather
            // than an empty value.
            val result: Flow<OliOliInfo> = flattenTicket.asFlow().filter { ticket ->
                ticket.serviceName == AppConst.Service.OLIOLI_TICKET
            }.map { ticket ->
                ticket.toOliOlEntity()
            }
            result
        }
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
        repository.getUserOwnedDataOffline(onSuccess, onError).flatMapLatest { dto ->
            val hotelList        = dto.tkiList
            val simpleTicketList = dto.scoList
            val flattenTicket    = mutableListOf<TicketData>()
            if (hotelList.isNotEmpty()) {
                flattenTicket += hotelList
            }
            if (!simpleTicketList.isNullOrEmpty()) {
                flattenTicket += simpleTicketList.toList()
            }
            // toList gathers every match into one list before emitting, so the caller always gets
            // exactly one list, which is empty when no hotel coupon is stored.
            val result: Flow<List<HotelInfo>> = flowOf(flattenTicket.asFlow().filter { ticket ->
                ticket.serviceName == AppConst.Service.HOTEL_COUPON
            }.map { ticket ->
                ticket.toHotelEntity()
            }.toList())
            result
        }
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
        repository.getUserOwnedDataOffline(onSuccess, onError).flatMapLatest { dto ->
            val hotelList = dto.tkiList
            val simpleTicketList = dto.scoList
            val flattenTicket = mutableListOf<TicketData>()
            if (hotelList.isNotEmpty()) {
                flattenTicket += hotelList
            }
            if (!simpleTicketList.isNullOrEmpty()) {
                flattenTicket += simpleTicketList.toList()
            }
            // This yields one inner list per meal coupon ticket. Null levels of serviceRowList
            // become empty lists, and only entries whose pass-required flag is OFF are kept,
            // leaving out linked tickets.
            flowOf(Single(flattenTicket.asFlow().filter { ticket ->
                ticket.serviceName == AppConst.Service.MEAL_COUPON
            }.map { ticket ->
                // ServiceRowListに入っているServiceRowEntityからTicketInfoEntityに変換使用して返します。
                ticket.toMealCouponEntity().serviceRowList.flatMap { serviceTourCode ->
                    serviceTourCode?.flatMap { serviceCode ->
                        serviceCode?.flatMap { serviceRowItem ->
                            serviceRowItem?.ticketInfo ?: listOf()
                        } ?: listOf()
                    } ?: listOf()
                }.filter { ticket ->
                    ticket.ticketPassRequiredFlag == AppConst.Flag.OFF
                }
            }.toList()))
        }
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
        repository.getUserOwnedDataOffline(onSuccess, onError).flatMapLatest { dto ->
            val hotelList = dto.tkiList
            val simpleTicketList = dto.scoList
            val flattenTicket = mutableListOf<TicketData>()
            if (hotelList.isNotEmpty()) {
                flattenTicket += hotelList
            }
            if (!simpleTicketList.isNullOrEmpty()) {
                flattenTicket += simpleTicketList.toList()
            }
            // Emits one TaxiInfo per matching ticket, or nothing when none is stored.
            val result: Flow<TaxiInfo> = flattenTicket.asFlow().filter { ticket ->
                ticket.serviceName == AppConst.Service.TAXI_BURGET_TICKET
            }.map { ticket ->
                ticket.toTaxiEntity()
            }
            result
        }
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
        repository.getUserOwnedDataOffline(onSuccess, onError).flatMapLatest { dto ->
            val hotelList = dto.tkiList
            val simpleTicketList = dto.scoList
            val flattenTicket = mutableListOf<TicketData>()
            if (hotelList.isNotEmpty()) {
                flattenTicket += hotelList
            }
            if (!simpleTicketList.isNullOrEmpty()) {
                flattenTicket += simpleTicketList.toList()
            }
            // Same flattening as loadMealCoupon: one inner list per optional tour ticket, keeping
            // only entries whose pass-required flag is OFF.
            flowOf(Single(flattenTicket.asFlow().filter { ticket ->
                ticket.serviceName == AppConst.Service.OPTIONAL_TOUR
            }.map { ticket ->
                // ServiceRowListに入っているServiceRowEntityからTicketInfoEntityに変換使用して返します。
                ticket.toOptionalTourEntity().serviceRowList.flatMap { serviceTourCode ->
                    serviceTourCode?.flatMap { serviceCode ->
                        serviceCode?.flatMap { serviceRowItem ->
                            serviceRowItem?.ticketInfo ?: listOf()
                        } ?: listOf()
                    } ?: listOf()
                }.filter { ticket ->
                    ticket.ticketPassRequiredFlag == AppConst.Flag.OFF
                }
            }.toList()))
        }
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
        repository.getUserOwnedDataOffline(onSuccess, onError).flatMapLatest { dto ->
            val hotelList = dto.tkiList
            val simpleTicketList = dto.scoList
            val flattenTicket = mutableListOf<TicketData>()
            if (hotelList.isNotEmpty()) {
                flattenTicket += hotelList
            }
            if (!simpleTicketList.isNullOrEmpty()) {
                flattenTicket += simpleTicketList.toList()
            }
            // Always emits a single list, which is empty when no transfer bus ticket is stored.
            val result: Flow<List<TransferInfo>> = flowOf(flattenTicket.asFlow().filter { ticket ->
                ticket.serviceName == AppConst.Service.TRANSFER_BUS
            }.map { ticket ->
                ticket.toTransferBusEntity()
            }.toList())
            result
        }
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
        // Empty callbacks mean that errors from the offline load are never reported to callers of
        // this function.
        getTicketDataOffline(
            {},
            {}
        ).collect { ticketInfo ->
            var errorType: ErrorMessage? = null
            // This runs once per emitted TicketInfo. Each emission carries at most one scoList
            // entry, so the delete request is built and sent once for every matching stored
            // ticket.
            ticketInfo.scoList.asFlow().filter { ticket ->
                // くっついているチケットを除去 / タクシーチケットなサービスコードのみを抽出
                !ticket.ticketPassRequiredFlag && AppConst.ServiceCode.TAXI == ticket.serviceCode
            }.onEmpty {
                // If no stored ticket matches, onError receives SERVICE_NOT_FOUND and this flow
                // completes without emitting.
                onError(ErrorMessage.SERVICE_NOT_FOUND)
            }.collect {
                val deleteTickets = makeDeleteTickets(host, children)
                val deleteFlow = repository.deleteTicket(
                    deleteTickets,
                    { deleteErrorList -> onSuccess(deleteErrorList) },
                    { errMsg -> errorType = errMsg }
                )
                // errorType is set by the onError callback passed to deleteTicket and read when
                // deleteFlow emits. PARAMETER_INVALID is dropped silently, with neither onError
                // nor an emit. Any other error goes to onError, and only an error-free result is
                // emitted.
                deleteFlow.collect { emitUnit ->
                    errorType?.let { errorType ->
                        if (errorType != ErrorMessage.PARAMETER_INVALID) {
                            onError(errorType)
                        }
                    } ?: emit(emitUnit)
                }
            }
        }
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
        getTicketDataOffline(
            {},
            {}
        ).collect { ticketInfo ->
            var errorType: ErrorMessage? = null
            // Same rule as useTaxi: only unlinked entries whose service code is TRANSFER_BUS
            // trigger a delete, and PARAMETER_INVALID is swallowed.
            ticketInfo.scoList.asFlow().filter { ticket ->
                // くっついているチケットを除去 / 乗合バスなサービスコードのみを抽出
                !ticket.ticketPassRequiredFlag && AppConst.ServiceCode.TRANSFER_BUS == ticket.serviceCode
            }.onEmpty {
                onError(ErrorMessage.SERVICE_NOT_FOUND)
            }.collect {
                val deleteTickets = makeDeleteTickets(host, children)
                val deleteFlow = repository.deleteTicket(
                    deleteTickets,
                    { deleteErrorList -> onSuccess(deleteErrorList) },
                    { errMsg -> errorType = errMsg }
                )
                deleteFlow.collect { emitUnit ->
                    errorType?.let { errorType ->
                        if (errorType != ErrorMessage.PARAMETER_INVALID) {
                            onError(errorType)
                        }
                    } ?: emit(emitUnit)
                }
            }
        }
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
        getTicketDataOffline(
            {},
            {}
        ).collect { ticketInfo ->
            var errorType: ErrorMessage? = null
            // Same rule as useTaxi, matching OPTIONAL_TOUR service codes.
            ticketInfo.scoList.asFlow().filter { ticket ->
                // くっついているチケットを除去 / 任意ツアーなサービスコードのみを抽出
                !ticket.ticketPassRequiredFlag && AppConst.ServiceCode.OPTIONAL_TOUR == ticket.serviceCode
            }.onEmpty {
                onError(ErrorMessage.SERVICE_NOT_FOUND)
            }.collect {
                val deleteTickets = makeDeleteTickets(host, children)
                val deleteFlow = repository.deleteTicket(
                    deleteTickets,
                    { deleteErrorList -> onSuccess(deleteErrorList) },
                    { errMsg -> errorType = errMsg }
                )
                deleteFlow.collect { emitUnit ->
                    errorType?.let { errorType ->
                        if (errorType != ErrorMessage.PARAMETER_INVALID) {
                            onError(errorType)
                        }
                    } ?: emit(emitUnit)
                }
            }
        }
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
        getTicketDataOffline(
            {},
            {}
        ).collect { ticketInfo ->
            var errorType: ErrorMessage? = null
            // Same rule as useTaxi, matching MEAL service codes.
            ticketInfo.scoList.asFlow().filter { ticket ->
                // くっついているチケットを除去 / 食事クーポンなサービスコードのみを抽出
                !ticket.ticketPassRequiredFlag && AppConst.ServiceCode.MEAL == ticket.serviceCode
            }.onEmpty {
                onError(ErrorMessage.SERVICE_NOT_FOUND)
            }.collect {
                val deleteTickets = makeDeleteTickets(host, children)
                val deleteFlow = repository.deleteTicket(
                    deleteTickets,
                    { deleteErrorList -> onSuccess(deleteErrorList) },
                    { errMsg -> errorType = errMsg }
                )
                deleteFlow.collect { emitUnit ->
                    errorType?.let { errorType ->
                        if (errorType != ErrorMessage.PARAMETER_INVALID) {
                            onError(errorType)
                        }
                    } ?: emit(emitUnit)
                }
            }
        }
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
        val userData = loadUserData()
        if (userData != null) {
            val failedList = repository.getDeleteFailedTickets()
            // With no saved user or no pending failures there is nothing to resend. onSuccess is
            // called and one Unit is emitted, so every path lets the collector continue.
            if (!failedList.isNullOrEmpty()) {
                // Any exception from encoding, the request or the collection lands in the catch
                // block. The same failed list is then stored again, so the next retry sends it
                // unchanged.
                try {
                    // The token is sent URL-encoded as UTF-8, the same as in makeDeleteTickets.
                    val accessToken = URLEncoder.encode(userData.accessToken, "UTF-8")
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
                    // The retried request is stamped with the current time, not the time of the
                    // original failed attempt. Each ticket's own ticketUsedTime is kept.
                    val ticketDate = DateUtils.date2ISO8601ZStr(Date())
                    val deletedTickets =  DeleteTickets(userData.pNo, accessToken, deleteList, ticketDate)
                    val deleteFlow = repository.deleteTicket(
                        deletedTickets,
                        onSuccess,
                        onError
                    )
                    deleteFlow.collect {
                        reWriteAllTicketData(emptyList())
                        emit(Unit)
                    }
                } catch (e: Exception) {
                    repository.saveDeleteFailedTickets(failedList)
                    reWriteAllTicketData(failedList)
                    emit(Unit)
                }
            } else {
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
        // pass empty ones.
        repository.getUserOwnedDataOffline(onSuccess, onError).flatMapLatest { dto ->
            val ticketInfo = TicketInfo(
                oliOliInfo = null,
                taxiInfo = null,
                scoList = listOf(),
                tkiList = listOf(),
                mcInfo = null,
                opTourInfo = null
            )
            val hotelList = dto.tkiList
            val simpleTicketList = dto.scoList
            val flattenTicket = mutableListOf<TicketData>()
            if (hotelList.isNotEmpty()) {
                flattenTicket += hotelList
            }
            if (!simpleTicketList.isNullOrEmpty()) {
                flattenTicket += simpleTicketList.toList()
            }
            // Each emitted TicketInfo is a fresh copy of the empty base above with one field set,
            // because ticketInfo is never reassigned. Nothing accumulates across tickets, so
            // scoList or tkiList holds at most one entry per emission.
            val result: Flow<TicketInfo> = flattenTicket.asFlow().map { ticket ->
                when (ticket.serviceName) {
                    AppConst.Service.OLIOLI_TICKET -> {
                        ticketInfo.copy(oliOliInfo = ticket.toOliOlEntity())
                    }
                    AppConst.Service.OPTIONAL_TOUR -> {
                        ticketInfo.copy(opTourInfo = ticket.toOptionalTourEntity())
                    }
                    AppConst.Service.TAXI_BURGET_TICKET -> {
                        ticketInfo.copy(taxiInfo = ticket.toTaxiEntity())
                    }
                    AppConst.Service.MEAL_COUPON -> {
                        ticketInfo.copy(mcInfo = ticket.toMealCouponEntity())
                    }
                    // Transfer bus and hotel coupon tickets go to tkiList, and every other
                    // unmatched service name goes to scoList. The use* functions read only
                    // scoList, so they never see these two services.
                    AppConst.Service.TRANSFER_BUS,
                    AppConst.Service.HOTEL_COUPON -> {
                        val tickets = ticketInfo.tkiList.toMutableList()
                        tickets += ticket
                        ticketInfo.copy(tkiList = tickets)
                    }
                    else -> {
                        val scoList = ticketInfo.scoList.toMutableList()
                        scoList += ticket
                        ticketInfo.copy(scoList = scoList)
                    }
                }
            }
            result
        }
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
        repository.getBanner(onSuccess, onError)
    }

    /**
     * DeleteTicketsデータクラスを各チケット削除APIに応じて作成します
     * @param host 付き添い人
     * @param children 計上対象者
     * @return DeleteTickets
     */
    private suspend fun makeDeleteTickets(host: TicketUser?, children: List<TicketUser>?): DeleteTickets = withContext(Dispatchers.IO) {
        val userData = loadUserData()
        // A null host or null children adds nothing. Both null gives an empty ticket list.
        val userList = mutableListOf<TicketUser>()
        host?.let { userList.add(it) }
        children?.let { list ->
            list.forEach { user ->
                userList.add(user)
            }
        }
        // Expects a saved user. With none, userData?.accessToken is null, and URLEncoder.encode
        // throws NullPointerException on a null string.
        val accessToken = URLEncoder.encode(userData?.accessToken, "UTF-8")
        // The tour number comes from the logged-in user. pNo, name, booking sequence, ticket
        // number and use time come from each TicketUser. The host comes first, then the children
        // in order.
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
        DeleteTickets(userData?.pNo, accessToken, deleteList, ticketDate)
    }

    /**
     * 失敗に再度成功したなどの反映をユーザーの画面上のデータに適応させます
     * @param successList 成功通信分のデータ
     */
    private suspend fun reWriteAllTicketData(successList: List<TicketResult>) {
        val ticketFlow = getTicketDataOffline(
            {},
            {}
        )
        ticketFlow.collect { }
    }
}
