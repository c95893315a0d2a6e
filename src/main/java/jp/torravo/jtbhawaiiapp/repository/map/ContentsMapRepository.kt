/*
 * Wraps ContentsService calls in cold Flows that report their outcome through callbacks. Each
 * method fetches a response body and emits it when it is usable. Otherwise it calls onError with a
 * string resource id: when the body is null, when the body carries errors, or when the call
 * throws. searchSpotList is shared by the free-word and category searches, which add their own
 * success and empty-result handling with transformLatest. CancellationException is rethrown
 * everywhere, so a cancelled collector is not reported as an API error. Nothing is requested until
 * the returned flow is collected.
 */
package jp.torravo.jtbhawaiiapp.repository.map

import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService
import jp.torravo.jtbhawaiiapp.model.entity.Address
import jp.torravo.jtbhawaiiapp.model.entity.BusDiagramEntity
import jp.torravo.jtbhawaiiapp.model.entity.HibusLocation
import jp.torravo.jtbhawaiiapp.model.entity.RouteItem
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusDiagramCondition
import jp.torravo.jtbhawaiiapp.ui.map.busstop.BusStopsCondition
import jp.torravo.jtbhawaiiapp.ui.map.mapcontents.categoryspotlist.SpotSearchCondition
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * コンテンツAPI（JTBハワイ各マップサービス）
 * リポジトリ
 */
class ContentsMapRepository @Inject constructor(
    private val contentsService: ContentsService
) {

    // 車台位置情報
    suspend fun hibusLocation(
        routeId: String,
        onSuccess: () -> Unit,
        onError: (Int) -> Unit
    ): Flow<HibusLocation?> =
        withContext(Dispatchers.IO) {
            // The request runs only when this flow is collected, on IO because of flowOn. The
            // surrounding withContext just switches threads while the flow object is built.
            flow {
                try {

                    val result = contentsService.getHibusLocation(
                        routeId
                    ).body()
                    val errors = result?.errors

                    // Success needs a body and no errors entry, and an empty errors list counts as
                    // success. For example, errors = [] emits the result, while a one-item errors
                    // list reports error_api and emits nothing.
                    when (result != null && errors.isNullOrEmpty()) {
                        true -> {
                            onSuccess()
                            emit(result)
                        }
                        else -> {
                            onError(R.string.error_api)
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrowing keeps cancellation propagating; swallowing it here would call
                    // onError when the collector merely stopped.
                    throw e
                } catch (e: Exception) {
                    onError(R.string.error_api)
                }
            }.flowOn(Dispatchers.IO)
        }

    /**
     * リスト検索共通処理
     * @param condition：検索条件
     */
    private suspend fun searchSpotList(
        condition: SpotSearchCondition?,
        onSuccess: () -> Unit,
        onError: (Int) -> Unit
    ): Flow<List<Spot>> = withContext(Dispatchers.IO) {
        // onSuccess is never called in this shared flow; each caller decides success after seeing
        // the emitted list.
        flow {
            try {
                // The coupon filter is sent as "only" only when isCouponOnly is true. With a null
                // condition, every filter is sent as null and limit stays 30.
                val result = contentsService.getSpotList(
                    limit = 30,
                    word = condition?.word,
                    coord = condition?.coord,
                    category = condition?.category,
                    coupon = if (condition?.isCouponOnly == true) "only" else null,
                    specialSearch = condition?.specialSearch
                ).body()

                // A null body and an empty items list both emit an empty list, so a missing body
                // is not reported as an error at this level.
                when (result?.items.isNullOrEmpty()) {
                    true -> {
                        emit(emptyList<Spot>()) // API正常だが結果が0件な場合
                    }
                    else -> {
                        // The !! cannot fail here, because null items were already routed to the
                        // true branch.
                        emit(result?.items!!)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(R.string.error_api)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * バス停リスト検索ハワイバス用
     * @param route：路線
     */
    suspend fun searchHiBus(
        route: String,
        onSuccess: () -> Unit,
        onError: (Int) -> Unit
    ): Flow<List<Spot>> = withContext(Dispatchers.IO) {
        flow {
            try {
                val result = contentsService.getBusStopList(
                    route = route
                ).body()
                // Zero bus stops emits an empty list without calling onSuccess or onError.
                when (result?.items.isNullOrEmpty()) {
                    true -> {
                        emit(emptyList<Spot>()) // API正常だが結果が0件な場合
                    }
                    else -> {
                        onSuccess()
                        emit(result?.items!!)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(R.string.error_api)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * フリーワード検索
     */
    suspend fun searchFreeWordSpot(
        word: String,
        onSuccess: () -> Unit,
        onError: (Int) -> Unit
    ): Flow<List<Spot>> = searchSpotList(
        SpotSearchCondition(limit = 30, word=word),
        onSuccess,
        onError
    ).transformLatest {
        // Every list from searchSpotList triggers onSuccess before being re-emitted, including an
        // empty one caused by a null body. Because the upstream emits at most once,
        // transformLatest has nothing to cancel in practice.
        emitAll(flow{
            onSuccess()
            emit(it)
        })
    }

    /**
     * カテゴリ一覧検索
     */
    suspend fun searchCategorySpot(
        condition: SpotSearchCondition,
        onSuccess: () -> Unit,
        onError: (Int) -> Unit
    ) : Flow<List<Spot>> = searchSpotList(
        condition,
        onSuccess,
        onError
    ).transformLatest {
            // エラー時、リストに値を流さない
            when( it.isNullOrEmpty()) {
                // An empty list, meaning zero hits or a null body, becomes error_no_spot_result
                // and is not emitted, so the collector receives no value.
                true -> {
                    onError(R.string.error_no_spot_result)
                }
                else -> {
                    onSuccess()
                    emit(it)
                }
            }
    }

    /**
     * フリーワード検索（住所）
     */
    suspend fun searchFreeWordAddress(
        word: String,
        onSuccess: () -> Unit,
        onError: (Int) -> Unit
    ): Flow<List<Address>> = flow {
        // Unlike the methods above, this one has no withContext or flowOn, so the request runs in
        // the collector's context.
        try {
            val result = contentsService.getAddressList(
                word = word,
                limit = 30
            ).body()
            val items = result?.items

            when {
                // A non-null but empty items list still counts as success and is emitted.
                items != null -> {
                    onSuccess()
                    emit(items)
                }
                else -> {
                    onError(R.string.error_api)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(R.string.error_api)
        }

    }

    /**
     * バスダイヤ一覧（TheBus）
     */
    suspend fun searchBusDiagram(
        condition : BusDiagramCondition,
        onSuccess: () -> Unit,
        onError: (Int) -> Unit
    ): Flow<BusDiagramEntity?> = flow {
        try {
            val result = contentsService.getBusDiagram(
                node = condition.node,
                link = condition.link,
                type = condition.type,
                listNo = condition.listNo
            ).body()

            // Only a null body counts as failure here; no errors field is inspected.
            when (result != null) {
                true -> {
                    onSuccess()
                    emit(result)
                }
                else -> {
                    onError(R.string.error_api)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(R.string.error_api)
        }
    }

    /**
     * バスダイヤ詳細（Hiバス）
     */
    suspend fun searchBusStops(
        condition : BusStopsCondition,
        onSuccess: () -> Unit,
        onError: (Int) -> Unit
    ): Flow<List<RouteItem>?> = flow {
        try {
            // A null body and a null items field both collapse to null and are reported as
            // error_api.
            val result = contentsService.getBusStops(
                operation = condition.operation,
                node = condition.node
            ).body()?.items

            when (result != null) {
                true -> {
                    onSuccess()
                    emit(result)
                }
                else -> {
                    onError(R.string.error_api)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(R.string.error_api)
        }
    }

}
