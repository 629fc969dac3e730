/*
 * Tracks one taxi ride on the passenger side and keeps the latest server copy in a state flow,
 * refreshed by polling and by push messages. It emits a one-shot finish event when the ride
 * finishes, or when it is cancelled by anyone other than the passenger. init starts two push
 * listeners and the polling job, and stop cancels all three. load fetches the ride through
 * apiProcessor and turns a 400 or 404 response into a finish event instead of a ride.
 */
package com.norbetra.android.pas.ride

import com.fasterxml.jackson.module.kotlin.readValue
import com.norbetra.android.core.SingleAction
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.ride.OngoingRideFinishEvent
import com.norbetra.android.core.ride.OngoingRideRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.utils.appVisibilityFlow
import com.norbetra.android.open_api.generated.apis.OngoingTaxiRideControllerApi
import com.norbetra.android.open_api.generated.models.OngoingTaxiRide
import com.norbetra.android.open_api.generated.models.RideNotOngoingErrorResponse
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.open_api.generated.models.RideStatusChangedMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCancelledBy
import com.norbetra.android.open_api.generated.models.TaxiRideCancelledMsgContent
import com.norbetra.android.open_api.stable.ErrorResponse
import com.norbetra.android.pas.ride.push.HandleTaxiRideCancelledMsg

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

import java.net.HttpURLConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

import retrofit2.HttpException

@AssistedInject
class OngoingRideRepositoryImpl(
    @Assisted override val rideId: String,
    private val api: OngoingTaxiRideControllerApi,
    private val apiProcessor: ApiProcessor,
    private val handleTaxiRideCancelledMsg: HandleTaxiRideCancelledMsg,
    private val messageQueue: MessageQueue,
    private val coroutineScope: CoroutineScope,
) : OngoingRideRepository {

    /**
     * Each job is kept so that init can replace it and stop can cancel it.
     */
    private var rideCancelledMsgJob: Job? = null
    private var rideStatusChangedMsg: Job? = null
    private var rideUpdateJob: Job? = null

    private val _finishEvent: SingleAction<OngoingRideFinishEvent> = SingleAction()
    override val finishEvent: Flow<OngoingRideFinishEvent> = _finishEvent.actions

    private val _rideFlow = MutableStateFlow<OngoingTaxiRide?>(null)
    override val rideFlow = _rideFlow.asStateFlow()
    /**
     * This is combined with app visibility, so polling runs only while the app is visible and
     * updates are not paused.
     */
    private val periodicUpdatesPaused = MutableStateFlow(false)

    override fun init() {
        initPushListener()
        runPeriodicalUpdate()
    }

    /**
     * Only the jobs are cancelled, so rideFlow keeps its last ride and finishEvent stays usable.
     */
    override fun stop() {
        rideCancelledMsgJob?.cancel()
        rideUpdateJob?.cancel()
        rideStatusChangedMsg?.cancel()
    }

    private fun initPushListener() {
        // Cancelling the earlier listeners first means a second init call does not subscribe twice
        // to the same messages.
        rideCancelledMsgJob?.cancel()
        rideStatusChangedMsg?.cancel()

        // Cancellations made by the passenger are filtered out, so only a cancellation from
        // another party ends the ride here.
        rideCancelledMsgJob = coroutineScope.launch {
            messageQueue.items
                .filterIsInstance<TaxiRideCancelledMsgContent>()
                .filter { msg -> msg.rideId == rideId && msg.cancelledBy != TaxiRideCancelledBy.PASSENGER }
                .collectLatest {
                    _finishEvent.send(OngoingRideFinishEvent.RideCancelled)
                }
        }

        rideStatusChangedMsg = coroutineScope.launch {
            messageQueue.items
                .filterIsInstance<RideStatusChangedMsgContent>()
                .filter { msg -> msg.rideId == rideId }
                .collectLatest { body ->
                    when (body.status) {
                        RideStatus.FINISHED -> _finishEvent.send(OngoingRideFinishEvent.RideFinished)
                        // A switch to POB or WAITING fetches the ride again, so rideFlow shows the
                        // new state without waiting for the next poll.
                        RideStatus.POB, RideStatus.WAITING -> load()
                        else -> {}
                    }
                }
        }
    }

    @AssistedFactory
    fun interface Factory {
        /**
         * Only rideId is passed in; the other constructor arguments are injected.
         */
        fun create(rideId: String): OngoingRideRepositoryImpl
    }

    override suspend fun load(showProgressDialog: Boolean) = apiProcessor.get(showProgressDialog) {
        try {
            // On success, also stores the ride in rideFlow and still returns it as the result of
            // the block.
            api.getOngoingTaxiRide(rideId).also { ongoingRide -> _rideFlow.value = ongoingRide }
        } catch (e: HttpException) {
            when (e.code()) {
                // Requested ride is not 'ongoing' - order either cancelled or finished
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // The error body is parsed with apiProcessor's Jackson mapper. A missing
                    // response or body makes the !! throw, which is caught here, logged, and
                    // answered by rethrowing the original HttpException.
                    val error: ErrorResponse<RideNotOngoingErrorResponse> = try {
                        apiProcessor.jackson
                            .readValue(e.response()!!.errorBody()!!.byteStream())
                    } catch (marshallingError: Exception) {
                        Logger.networkError(GlobalServerExceptionHandler.ERROR.MARSHALLING_ERROR, marshallingError)
                        throw e
                    }
                    // When the details hold a cancellation, it is handled like a cancel push and
                    // the event is RideCancelled; otherwise the ride is taken as finished.
                    val event = error.details
                        ?.cancelled
                        ?.let {
                            handleTaxiRideCancelledMsg(it)
                            OngoingRideFinishEvent.RideCancelled
                        }
                        ?: OngoingRideFinishEvent.RideFinished
                    // The event is sent from a new coroutine on coroutineScope while load returns
                    // null; rideFlow keeps its previous value.
                    coroutineScope.launch {
                        _finishEvent.send(event)
                    }
                    null
                }

                HttpURLConnection.HTTP_NOT_FOUND -> {
                    coroutineScope.launch {
                        _finishEvent.send(OngoingRideFinishEvent.RideFinished)
                    }
                    null
                }

                else -> throw e
            }
        }
    }

    override fun setPeriodicUpdatesPaused(paused: Boolean) {
        periodicUpdatesPaused.value = paused
    }

    /**
     * The first load and wait run once, whatever the visibility.
     */
    private fun runPeriodicalUpdate() {
        rideUpdateJob?.cancel()
        rideUpdateJob = coroutineScope.launch {
            load()
            // Refresh after the ride's validity, or after 10 s while no ride is known
            delay(rideFlow.value?.validFor?.inWholeMilliseconds ?: 10_000L)
            combine(appVisibilityFlow(), periodicUpdatesPaused) { appVisible, paused ->
                appVisible && !paused
            }.collectLatest { visible ->
                if (!isActive || !visible) return@collectLatest

                while (true) {
                    load()
                    delay(rideFlow.value?.validFor?.inWholeMilliseconds ?: 10_000L)

                    // visible is fixed for this run, so the loop mostly ends when collectLatest
                    // cancels it during load or delay.
                    if (!isActive || !visible) break
                }
            }
        }
    }
}
