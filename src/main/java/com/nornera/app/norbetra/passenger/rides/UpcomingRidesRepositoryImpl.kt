/*
 * Keeps a shared StateFlow of upcoming rides up to date by fetching them from the rides API. It
 * polls while the app is visible and the flow has at least one subscriber, and stops when either
 * condition ends. Separately, it refreshes once a burst of ride-related push messages has been
 * quiet for one second. Every fetch goes through updateInternal, which emits only non-null
 * results, so a fetch that yields nothing leaves the previous value in place.
 */
package com.nornera.app.norbetra.passenger.rides

import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.appVisibilityFlow
import com.norbetra.android.open_api.generated.apis.RidesControllerApi
import com.norbetra.android.open_api.generated.models.PasTrackingMsg
import com.norbetra.android.open_api.generated.models.PaymentAuthorizationFailureMsgContent
import com.norbetra.android.open_api.generated.models.PreOrderingProcessingMsgContent
import com.norbetra.android.open_api.generated.models.RideStatusChangedMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCreatedMsgContent
import com.norbetra.android.open_api.generated.models.UpcomingRides
import com.norbetra.api.model.push.PreOrderOfferAcceptedMsg
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration.Companion.minutes


/**
 * Pause between the end of one fetch and the start of the next while polling, so the time a fetch
 * takes adds to the cycle.
 */
private val updateInterval = 2.minutes

@Inject
@SingleIn(PassengerGraphScope::class)
class UpcomingRidesRepositoryImpl(
    private val ridesControllerApi: RidesControllerApi,
    @param:MainCoroutineScope private val scope: CoroutineScope,
    private val apiProcessor: ApiProcessor,
    messageQueue: MessageQueue,
) : UpcomingRidesRepository {
    /**
     * Holds a placeholder with empty lists until the first non-null fetch result replaces it.
     */
    override val upcomingRides = MutableStateFlow(
        UpcomingRides(
            Int.MAX_VALUE,
            emptyList(),
            emptyList(),
        )
    )

    /**
     * Handle to the current polling loop, which is replaced by each start and cancelled by each
     * stop.
     */
    private var internalUpdateJob: Job? = null

    init {
        // Poll only while the app is visible and someone observes the rides
        combine(
            appVisibilityFlow(),
            upcomingRides.subscriptionCount,
        ) { isVisible, subCount -> isVisible to subCount }
            .map { (visible, subCount) -> visible && subCount > 0 }
            .distinctUntilChanged()
            .onEach { isVisible ->
                if (isVisible) {
                    // distinctUntilChanged makes start and stop alternate, so a new loop begins
                    // only after the previous one was cancelled, and each start fetches
                    // immediately.
                    startUpdates()
                } else {
                    stopUpdates()
                }
            }.launchIn(scope)

        // Ride related push messages trigger a debounced refresh
        messageQueue.items.filter {
            it is RideStatusChangedMsgContent
                    || it is PasTrackingMsg
                    || it is PreOrderOfferAcceptedMsg
                    || it is TaxiRideCreatedMsgContent
                    || it is PreOrderingProcessingMsgContent
                    || it is PaymentAuthorizationFailureMsgContent
        }.debounce(1.seconds)
            .onEach {
                // Runs one second after the last matching message; for example, three pushes 0.5 s
                // apart give a single refresh 1 s after the third.
                refreshData()
            }.launchIn(scope)
    }

    /**
     * Returns at once without waiting, whereas refreshDataSuspend lets the caller wait for the
     * fetch to finish.
     */
    override fun refreshData() {
        scope.launch {
            updateInternal()
        }
    }

    override suspend fun refreshDataSuspend() {
        updateInternal()
    }

    private suspend fun updateInternal() {
        // The global error listener is skipped for these fetches, and a null result emits nothing,
        // keeping the current rides.
        apiProcessor.get(skipListenerForGlobalError = true) { ridesControllerApi.getUpcomingRides() }?.let {
            upcomingRides.emit(it)
        }
    }

    private fun startUpdates() {
        internalUpdateJob = scope.launch {
            // Checking isActive lets stopUpdates end the loop, and delay also stops on
            // cancellation.
            while (isActive) {
                updateInternal()
                delay(updateInterval)
            }
        }
    }

    private fun stopUpdates() {
        // The reference is not cleared here; the next startUpdates overwrites it.
        internalUpdateJob?.cancel()
    }
}
