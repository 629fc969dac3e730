package com.nornera.app.norbetra.passenger.model

import com.nornera.app.norbetra.passenger.broadcast.BroadcastFinishUseCase
import com.nornera.app.norbetra.passenger.broadcast.BroadcastNotificatorHelper
import com.nornera.app.norbetra.passenger.ride.OngoingRideNotificationHelper
import com.nornera.app.norbetra.passenger.statemachine.MqttStateHolder
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.broadcast.BroadcastServiceProvider
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.location.LocationSender
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.ride.OngoingRideRepositoryProvider
import com.norbetra.android.open_api.generated.apis.StateControllerApi
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.open_api.generated.models.PassengerStateV2
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Private to this file, so the key is defined in one place.
 */
private const val MQTT_KEY = "AppState"

@SingleIn(PassengerGraphScope::class)
@Inject
class PassengerStateRepositoryImpl(
    private val pasStateControllerApi: StateControllerApi,
    private val mqttStateHolder: MqttStateHolder,
    private val broadcastServiceProvider: BroadcastServiceProvider,
    internal val broadcastFinishUseCase: BroadcastFinishUseCase,
    internal val ongoingRideRepositoryProvider: OngoingRideRepositoryProvider,
    internal val locationSender: LocationSender,
    internal val rideNotificationHelper: OngoingRideNotificationHelper,
    internal val broadcastNotificatorHelper: BroadcastNotificatorHelper,
    coroutineScope: CoroutineScope,
    pasNotificator: PasNotificator,
) : PassengerStateRepository {

    /**
     * Null means no state is loaded yet or it was cleared by reset; every non-null collector below
     * ignores it.
     */
    internal val _state = MutableStateFlow<PassengerStateV2?>(null)
    override val state = _state.asStateFlow()

    /**
     * Reports true while no state is held (before the first load and after reset), so the state
     * must be loaded, and false once load or update sets a non-null state.
     */
    override val load: Flow<Boolean> = _state.map { it == null }

    init {
        coroutineScope.launch {
            // StateFlow collectors see only the latest value and skip equal ones, so quick
            // successive updates may reach them as one change.
            _state.collect { mqttStateHolder.onStateChanged(it) }
        }
        coroutineScope.launch {
            _state.collect { pasNotificator.onStateChanged(it) }
        }
        coroutineScope.launch {
            // Null is passed on here, unlike below, but a reset (always followed by a load) leaves
            // location sending as it is.
            _state
                .map { it?.appState }
                .distinctUntilChanged()
                .collect {
                    locationSender.onAppStateChanged(it)
                }
        }
        // The broadcast service follows the broadcast order: polling and push listening run while it is set
        coroutineScope.launch {
            _state
                .filterNotNull()
                .map { it.broadcastedTaxiOrderId }
                .distinctUntilChanged()
                .collect { orderId ->
                    if (orderId == null) {
                        broadcastServiceProvider.stop()
                    } else {
                        broadcastServiceProvider.getOrCreate(orderId).init()
                    }
                }
        }
        // Only the latest subscription to broadcast finish events stays active
        var broadcastFinishJob: Job? = null
        coroutineScope.launch {
            // Reset does not restart the subscription; it is restarted only when a non-null app
            // state differs from the previous one.
            _state
                .filterNotNull()
                .map { it.appState }
                .distinctUntilChanged()
                .collect {
                    // Cancel the previous collector first so each finish event is handled once,
                    // not by every earlier subscription.
                    broadcastFinishJob?.cancel()
                    broadcastFinishJob = coroutineScope.launch {
                        broadcastServiceProvider.finishEvents.collect { event ->
                            coroutineScope.launch {
                                // Each handler runs in its own coroutine so a slow handler does
                                // not hold up the collector, and it reads the state at that
                                // moment.
                                BroadcastFinishHandler(this@PassengerStateRepositoryImpl, event)()
                            }
                        }
                    }
                }
        }
        // The main ride's repository, its finish events and the location sender follow the ride
        // while the passenger is in it
        val rideFinishJob = Ref.ObjectRef<Job?>()
        coroutineScope.launch {
            MainRideIdFlow(_state.filterNotNull())
                .distinctUntilChanged()
                .collectOngoingRideIn(this, coroutineScope, this@PassengerStateRepositoryImpl, rideFinishJob)
        }
        // The ongoing notification follows the ride or the search
        coroutineScope.launch {
            PassengerStateNotificationTypeFlow(_state)
                .distinctUntilChanged()
                .collect(NotificationTypeCollector(this, this@PassengerStateRepositoryImpl))
        }
    }

    /**
     * If the call throws, the exception reaches the caller and the stored state stays as it was.
     */
    override suspend fun load(): PassengerStateV2 {
        val state = pasStateControllerApi.getPassengerState()
        _state.value = state

        return state
    }

    override fun reset() {
        _state.value = null
    }

    override fun update(function: (PassengerStateV2?) -> PassengerStateV2?) {
        // The update is atomic but may call the function more than once if there is contention.
        _state.update(function)
    }
}

/**
 * Outside a ride there is no ongoing ride whose positions the sender reports, so its ride flow is
 * dropped; a reset (null) keeps it, as the state is loaded again.
 */
private fun LocationSender.onAppStateChanged(appState: AppState?) {
    if (appState != null && appState != AppState.IN_RIDE) {
        setCurrentOngoingRideFlow(null)
    }
}
