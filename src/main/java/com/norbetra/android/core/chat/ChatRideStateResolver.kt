/*
 * Tracks one ride's state for the chat screen and turns it into periodically refreshed display
 * data. On creation the resolver loads the ride into rideFlow, and it starts that load again
 * whenever a pushed RideStatusChangedMsgContent for the same ride carries a new status. collect
 * ticks every refreshPeriod and, on each tick, maps the latest ride into RideStateData again, so
 * time-based indicators move even when the ride itself is unchanged. The top-level
 * rideStateIndicator extension picks the indicator from the status and scheduled times, measured
 * against ServerTime.
 */
package com.norbetra.android.core.chat

import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.formatter.RideStateFormatter
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.RideDetailType
import com.norbetra.android.open_api.generated.models.RideStatusChangedMsgContent
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A ride with no at time is GREEN whatever its status; only ARRIVAL, WAITING and POB can yield
 * another value.
 */
internal fun PasRide.rideStateIndicator(serverTime: ServerTime): RideStateIndicator {
    val at = this.at ?: return RideStateIndicator.GREEN

    return when (status) {
        RideStatus.ARRIVAL -> {
            // Integer division truncates, so at 90 s ahead minutesLeft is 1 and the ride is GREEN,
            // while 59 s ahead gives 0 and counts as DELAYED, as does any past time.
            val minutesLeft = (at.toEpochMilliseconds() - serverTime.timeMillis()) / 60_000
            if (minutesLeft > 0) RideStateIndicator.GREEN else RideStateIndicator.DELAYED
        }
        // With a requested pickup more than a minute ahead the ride is DELAYED; at or past it, or
        // with no requested pickup, it is WAITING.
        RideStatus.WAITING -> requestedPickupAt?.let { pickupAt ->
            val requestedMinutesLeft = (pickupAt.toEpochMilliseconds() - serverTime.timeMillis()) / 60_000
            if (requestedMinutesLeft > 0) RideStateIndicator.DELAYED else RideStateIndicator.WAITING
        } ?: RideStateIndicator.WAITING
        // Passenger on board: delayed once the server time is past the expected time.
        RideStatus.POB -> if (serverTime.instantTime > at) RideStateIndicator.DELAYED else RideStateIndicator.GREEN
        else -> RideStateIndicator.GREEN
    }
}

@AssistedInject
class ChatRideStateResolver(
    @Assisted private val rideId: String,
    @Assisted private val scope: CoroutineScope,
    private val rideStateFormatter: RideStateFormatter,
    private val serverTime: ServerTime,
    private val api: RideControllerApi,
    private val apiProcessor: ApiProcessor,
    messageQueue: MessageQueue,
) {
    @AssistedFactory
    fun interface Factory {
        fun create(rideId: String, scope: CoroutineScope): ChatRideStateResolver
    }

    /**
     * Null until the first load completes; isMainRide also reads it.
     */
    val rideFlow = MutableStateFlow<PasRide?>(null)

    init {
        loadRideState()
        // Reload the ride whenever its status changes in a pushed message
        val statusChanges = messageQueue.items
            .filterIsInstance<RideStatusChangedMsgContent>()
            .filter { it.rideId == rideId }
            .map { it.status }
            .distinctUntilChanged()
        // The collector lives as long as the caller-supplied scope. collectLatest cancels only its
        // own block, and loadRideState returns as soon as it has launched, so loads already
        // started keep running.
        scope.launch {
            statusChanges.collectLatest {
                loadRideState()
            }
        }
    }

    /**
     * Before any ride is loaded this answers true.
     */
    fun isMainRide() = rideFlow.value?.let { it.detailType == RideDetailType.MAIN_RIDE } ?: true

    fun collect(refreshPeriod: Duration): Flow<RideStateData?> = flow {
        // Ticks once per refresh period while active
        while (coroutineContext.isActive) {
            emit(Unit)
            delay(refreshPeriod)
        }
    }.transformLatest {
        // transformLatest cancels the previous mapping on each tick and starts a new collection of
        // rideFlow, which re-emits its current value, so formatter output and indicator are
        // computed afresh.
        rideFlow.map { ride ->
            ride ?: return@map null
            RideStateData(
                rideStateFormatter.formatState(ride).asStringHolder(),
                ride.rideStateIndicator(serverTime),
                ride.status.let {
                    it == RideStatus.SCHEDULED
                            || it == RideStatus.IN_SEARCHING
                            || it == RideStatus.ARRIVAL
                            || it == RideStatus.WAITING
                }
            )
        }.let {
            emitAll(it)
        }
    }

    private fun loadRideState() {
        scope.launch {
            apiProcessor.launch(retryConfig = RetryConfig.DEFAULT) {
                rideFlow.update {
                    api.getRideOrNotFound(rideId)
                }
            }
        }
    }
}
