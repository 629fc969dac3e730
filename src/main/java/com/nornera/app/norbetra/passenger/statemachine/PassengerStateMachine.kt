/*
 * Drives the old screens through easyflow states. Entering INIT runs load(), which checks Google
 * Play services, initialises the clients and syncs server time. For a signed-in passenger it then
 * reads the app state and fires the private event that leaves INIT for the matching state. After
 * that, outside callers fire the public events, and each state names the activity that shows it.
 * restart() cancels the running load and every OkHttp call before starting the flow again.
 */
package com.nornera.app.norbetra.passenger.statemachine

import android.content.Context
import au.com.ds.ef.FlowBuilder
import au.com.ds.ef.State
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.nornera.app.norbetra.passenger.activity.SplashActivity
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.server.appinit.InitClient
import com.nornera.app.norbetra.passenger.server.appinit.PassengerInitClient
import com.nornera.app.norbetra.passenger.server.appinit.PassengerStateClientDeprecated
import com.nornera.app.norbetra.passenger.util.FunnelLogger
import com.norbetra.android.core.ShortcutIdHolder
import com.norbetra.android.core.app.App
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.event.BaseEvent
import com.norbetra.android.core.event.NoDataEvent
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.statemachine.AbstractActivityState
import com.norbetra.android.core.statemachine.AbstractStateMachine
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient

/**
 * The old screens' flow (easyflow): it starts in [INIT], loads the configuration and the
 * passenger's state, and moves to the state of the passenger's order or ride; events from the
 * screens, pushes and clients move it on. Each state's activity shows it (BaseStateActivity).
 */
@Inject
@SingleIn(PassengerGraphScope::class)
class PassengerStateMachine(
    private val passenger: Passenger,
    private val passengerStateContext: PassengerStateContext,
    private val serverTime: ServerTime,
    private val passengerInitClient: PassengerInitClient,
    private val shortcutsHelper: DynamicShortcutsHelper,
    private val shortcutIdHolder: ShortcutIdHolder,
    private val initClient: InitClient,
    private val passengerStateClient: PassengerStateClientDeprecated,
    funnelLogger: FunnelLogger,
    private val httpClient: OkHttpClient,
    private val appContext: Context,
    private val appStateRepository: PassengerStateRepository,
) : AbstractStateMachine<PassengerStateContext> {

    /**
     * INIT, DATA_NOT_AVAILABLE and NO_GOOGLE_PLAY_SERVICES_STATE use this class, so SplashActivity
     * shows all three.
     */
    private class SplashState(name: String) : AbstractActivityState<PassengerStateContext>(name) {
        override fun getActivityClass(): Class<*> = SplashActivity::class.java
    }

    /**
     * The flow starts here, and load() runs on each entry. Besides start() and restart(), only
     * onRestart and onGooglePlayServicesInstalled lead back to it.
     */
    private val INIT: State<PassengerStateContext> = SplashState("INIT")
    val DATA_NOT_AVAILABLE: State<PassengerStateContext> = SplashState("DATA_NOT_AVAILABLE")
    val NO_GOOGLE_PLAY_SERVICES_STATE: State<PassengerStateContext> = SplashState("NO_GOOGLE_PLAY_SERVICES_STATE")
    val ORDER_CREATION: State<PassengerStateContext> = PassengerOrderCreationState("ORDER_CREATION")
    val ORDER_BROADCAST: State<PassengerStateContext> = OrderRideState("ORDER_BROADCAST")
    val WAITING_FOR_ARRIVAL: State<PassengerStateContext> = OrderRideState("WAITING_FOR_ARRIVAL")
    val RIDE: State<PassengerStateContext> = OrderRideState("RIDE")
    /** The ride is finished and the passenger rates it while its payment is processed. */
    private val RATE_DRIVER: State<PassengerStateContext> = OrderRideState("RATE_DRIVER")
    /**
     * Reached from RATE_DRIVER by onRidePaymentProcessed, or straight from INIT when the loaded
     * app state is RATING.
     */
    val RATE_DRIVER_AFTER_PAYMENT: State<PassengerStateContext> = OrderRideState("RATE_DRIVER_AFTER_PAYMENT")

    /**
     * The public events are for callers outside this class. The private ones below are fired only
     * by load(), to leave INIT.
     */
    val onCreateBroadcast = BroadcastEvent<PassengerStateContext>("onCreateBroadcast")
    val onBroadcastDown = BaseEvent<PassengerStateContext>("onBroadcastDown")
    val onTaxiArriving = BaseEvent<PassengerStateContext>("onTaxiArriving")
    val onRideCancelled = BaseEvent<PassengerStateContext>("onRideCancelled")
    val onRateRide = BaseEvent<PassengerStateContext>("onRateRide")
    val onRidePaymentProcessed = BaseEvent<PassengerStateContext>("onRidePaymentProcessed")
    val onRideFinished = BaseEvent<PassengerStateContext>("onRideFinished")
    val onRestart = BaseEvent<PassengerStateContext>("onRestart")
    val onGooglePlayServicesInstalled = BaseEvent<PassengerStateContext>("onGooglePlayServicesInstalled")
    /**
     * Carries the load's exception, which load() passes through trigger(e).
     */
    private val onNoData = NoDataEvent<PassengerStateContext>("onNoData")
    private val onNoGooglePlayServices = BaseEvent<PassengerStateContext>("onNoGooglePlayServices")
    private val onIdle = BaseEvent<PassengerStateContext>("onIdle")
    private val onBroadcast = BaseEvent<PassengerStateContext>("onBroadcast")
    private val onInRide = BaseEvent<PassengerStateContext>("onInRide")
    private val onRating = BaseEvent<PassengerStateContext>("onRating")

    /**
     * RATE_DRIVER's exits are declared under RIDE, but onRateRide also reaches it from
     * WAITING_FOR_ARRIVAL. Likewise, ORDER_BROADCAST's exit sits under ORDER_CREATION, while
     * onBroadcast also reaches it from INIT. For example, a loaded IN_RIDE fires onInRide to
     * WAITING_FOR_ARRIVAL; onTaxiArriving then gives RIDE, onRateRide gives RATE_DRIVER, and
     * onRideFinished gives ORDER_CREATION.
     */
    private val flow = FlowBuilder.from(INIT).transit(
        onNoData.to(DATA_NOT_AVAILABLE).transit(onRestart.to(INIT)),
        onNoGooglePlayServices.to(NO_GOOGLE_PLAY_SERVICES_STATE).transit(onGooglePlayServicesInstalled.to(INIT)),
        onIdle.to(ORDER_CREATION).transit(
            onCreateBroadcast.to(ORDER_BROADCAST).transit(onBroadcastDown.to(ORDER_CREATION)),
        ),
        onBroadcast.to(ORDER_BROADCAST),
        onInRide.to(WAITING_FOR_ARRIVAL).transit(
            onRideCancelled.to(ORDER_CREATION),
            onTaxiArriving.to(RIDE).transit(
                onRideCancelled.to(ORDER_CREATION),
                onRateRide.to(RATE_DRIVER).transit(
                    onRidePaymentProcessed.to(RATE_DRIVER_AFTER_PAYMENT),
                    onRideFinished.to(ORDER_CREATION),
                ),
            ),
            onRateRide.to(RATE_DRIVER),
        ),
        onRating.to(RATE_DRIVER_AFTER_PAYMENT).transit(onRideFinished.to(ORDER_CREATION)),
    )

    init {
        // The lambda runs only when the flow enters INIT, after construction, so scope and loadJob
        // (declared below) are set by then.
        INIT.whenEnter { _, _ -> load() }
    }

    /**
     * load() resumes on the main thread after each suspending call, so its triggers run there.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var loadJob: Job? = null

    override val context: PassengerStateContext get() = passengerStateContext

    val state: State<*>? get() = passengerStateContext.state

    override fun start(reason: String?) {
        Logger.event("PassengerStateMachine_start: $reason")
        App.stateMachine = this
        flow.start(passengerStateContext)
    }

    /** Drops the calls of the old session and starts again from [INIT]. */
    override fun restart() {
        loadJob?.cancel()
        // Cancels every queued and running call of this OkHttp client, not only the load's.
        httpClient.dispatcher.cancelAll()
        start("restart")
    }

    private fun load() {
        // Only one load runs at a time: one still running from an earlier entry into INIT is
        // cancelled.
        loadJob?.cancel()
        loadJob = scope.launch {
            // Without Play services nothing else is loaded. onGooglePlayServicesInstalled later
            // returns to INIT, which runs the load again.
            val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext)
            if (status != ConnectionResult.SUCCESS) {
                onNoGooglePlayServices.trigger()
                return@launch
            }
            try {
                // getOrThrow turns a failed result into an exception, which the catch below
                // reports as onNoData.
                initClient.init().getOrThrow()
                serverTime.sync()
                if (!passenger.isLoggedIn) {
                    // The login screen is the app's own (MainActivity); the flow waits in INIT.
                    shortcutIdHolder.update(null)
                    return@launch
                }
                // The app state is read first. Both later steps must then succeed before any event
                // fires; a failure in either leads to onNoData instead.
                val passengerState = appStateRepository.load()
                loadAndPassengerState()
                passengerInitClient.init().getOrThrow()
                shortcutsHelper.initShortcuts()
                // IN_REGISTRATION and IDLE both lead to ORDER_CREATION. A value not listed here
                // fires nothing, and the flow stays in INIT.
                when (passengerState.appState) {
                    AppState.IN_REGISTRATION, AppState.IDLE -> onIdle.trigger()
                    AppState.BROADCAST -> onBroadcast.trigger()
                    AppState.IN_RIDE -> onInRide.trigger()
                    AppState.RATING -> onRating.trigger()
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // The coroutines CancellationException is an Exception. Rethrowing it here keeps a
                // cancel from restart() or a new load from being reported as onNoData.
                throw e
            } catch (e: Exception) {
                Logger.logcat("Failed to load passenger data: ${e.message}", "PassengerStateMachine")
                // Sends the flow to DATA_NOT_AVAILABLE with the exception; onRestart then returns
                // to INIT.
                onNoData.trigger(e)
            }
        }
    }

    /** Loads the older passenger state (current ride) that the old screens read. */
    private suspend fun loadAndPassengerState() = suspendCancellableCoroutine { cont ->
        val disposable = passengerStateClient.loadPassengerState()
            .subscribe({ cont.resume(it) }, { cont.resumeWithException(it) })
        // Cancelling the coroutine disposes the subscription. Otherwise the coroutine resumes with
        // the client's value or error.
        cont.invokeOnCancellation { disposable.dispose() }
    }
}
