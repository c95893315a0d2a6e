/*
 * Wraps ContentsService route calls in cold Flows that emit at most one result each. searchRoute
 * and searchRouteShape turn a condition into "lat,lon" strings and time parameters, call the
 * service and emit the response body; searchHibusRouteShape passes its route string straight
 * through. onSuccess is called just before the emit. On missing input, a null body or a
 * non-cancellation exception, onError is called with R.string.error_api and the flow completes
 * empty. Nothing runs until the returned flow is collected.
 */
package jp.torravo.jtbhawaiiapp.repository.route

import java.util.Calendar
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.infra.network.api.ContentsService
import jp.torravo.jtbhawaiiapp.model.entity.RouteEntity
import jp.torravo.jtbhawaiiapp.model.entity.Shape
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteCondition
import jp.torravo.jtbhawaiiapp.ui.map.route.RouteShapeCondition
import jp.torravo.jtbhawaiiapp.ui.map.route.TimeType
import jp.torravo.jtbhawaiiapp.util.DateUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ContentsRouteRepository @Inject constructor(
    private val contentsService: ContentsService
) {
    suspend fun searchRoute(
        condition: RouteCondition?,
        onSuccess: () -> Unit,
        onError: (Int) -> Unit
    ): Flow<RouteEntity> =
            flow {
                // The flowOn(Dispatchers.IO) on this builder runs the whole block on the IO
                // dispatcher, including the request and both callbacks.
                try {
                    // A null condition, start or coord reports error_api and ends the flow without
                    // emitting.
                    val startLoc = condition?.start?.coord ?: run {
                        onError(R.string.error_api)
                        return@flow
                    }
                    // This !! cannot throw, because reaching this line means condition was
                    // non-null above.
                    val goalLoc = condition!!.goal?.coord ?: run {
                        onError(R.string.error_api)
                        return@flow
                    }

                    //TimeTypeが出発時刻・到着時刻以外の場合は現在時刻で検索
                    val departureTime: String?
                    val arrivalTime: String?
                    when (condition.time?.mode) {
                        TimeType.DEPARTURE -> {
                            // A DEPARTURE or ARRIVAL mode with no time ends the flow empty without
                            // calling onError, unlike a missing location.
                            val time = condition.time?.time ?: return@flow
                            departureTime = DateUtils.getISO8601FormatString(time)
                            arrivalTime = null
                        }
                        TimeType.ARRIVAL -> {
                            val time = condition.time?.time ?: return@flow
                            arrivalTime = DateUtils.getISO8601FormatString(time)
                            departureTime = null
                        }
                        else -> {
                            // Any other mode, including a null time or mode, searches as a
                            // departure at the current moment.
                            departureTime =
                                    DateUtils.getISO8601FormatString(DateUtils.calendar2RawDateTimeStr(Calendar.getInstance()))
                            arrivalTime = null
                        }
                    }

                    // Coordinates go as "lat,lon", so lat 21.3 and lon -157.8 give "21.3,-157.8".
                    // Exactly one of startTime and goalTime is non-null. The !! on start and goal
                    // hold because both coords were read from them above.
                    val route = contentsService.getRoute(
                            start = "${startLoc.lat},${startLoc.lon}",
                            goal = "${goalLoc.lat},${goalLoc.lon}",
                            startTime = departureTime,
                            goalTime = arrivalTime,
                            devSpotName = condition.start!!.logName,
                            devSpotCategory = condition.start.logCategory,
                            devSpotCategoryCode = condition.start.logCategoryCode,
                            arrSpotName = condition.goal!!.logName,
                            arrSpotCategory = condition.goal.logCategory,
                            arrSpotCategoryCode = condition.goal.logCategoryCode
                    ).body()

                    // onSuccess fires before emit, so the caller learns of success before the
                    // collector receives the route. A null body is reported as error_api.
                    route?.let {
                        onSuccess()
                        emit(route)
                    } ?: run {
                        onError(R.string.error_api)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that it propagates instead of being turned into
                    // an API error by the catch below.
                    throw e
                } catch (e: Exception) {
                    onError(R.string.error_api)
                }
            }.flowOn(Dispatchers.IO)

    suspend fun searchRouteShape(
        condition: RouteShapeCondition?,
        onSuccess: () -> Unit,
        onError: (Int) -> Unit
    ): Flow<Shape> =
            flow {
                try {
                    // Start and goal are points taken directly from the condition rather than
                    // nested coords. If either is missing, error_api is reported.
                    val startPoint = condition?.start ?: run {
                        onError(R.string.error_api)
                        return@flow
                    }
                    val goalPoint = condition!!.goal ?: run {
                        onError(R.string.error_api)
                        return@flow
                    }

                    // Both times pass through DateUtils.removeOffsetTime before sending. moveType
                    // is forwarded unchanged.
                    val shape = contentsService.getRouteShape(
                        start = "${startPoint.lat},${startPoint.lon}",
                        goal = "${goalPoint.lat},${goalPoint.lon}",
                        startTime = DateUtils.removeOffsetTime(condition.startTime),
                        goalTime = DateUtils.removeOffsetTime(condition.goalTime),
                        moveType = condition.moveType
                    ).body()

                    shape?.let {
                        onSuccess()
                        emit(it)
                    } ?: run {
                        onError(R.string.error_api)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    onError(R.string.error_api)
                }
            }.flowOn(Dispatchers.IO)

    suspend fun searchHibusRouteShape(
        route: String,
        onSuccess: () -> Unit,
        onError: (Int) -> Unit
    ): Flow<Shape> =
            withContext(Dispatchers.IO) {
                // withContext(Dispatchers.IO) only covers creating this Flow object. With no
                // flowOn, the request below runs in whatever context collects the flow.
                flow {
                    try {
                        val shape = contentsService.getHibusRouteShape(route = route).body()

                        shape?.let {
                            onSuccess()
                            emit(it)
                        } ?: run {
                            onError(R.string.error_api)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        onError(R.string.error_api)
                    }
                }
            }
}
