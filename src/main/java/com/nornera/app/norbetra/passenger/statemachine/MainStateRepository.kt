/*
 * Drives the passenger app's top-level flow by sending it to the splash, login and home screens
 * through AppNavigator, and keeps the session id passed to login. init must run before restart
 * events are acted on. It starts one collector on the event bus, and each RestartStateMachine
 * event calls restart. restart cancels in-flight HTTP calls, makes a fresh session id and returns
 * to the restart splash.
 */
package com.nornera.app.norbetra.passenger.statemachine

import com.nornera.app.norbetra.passenger.navigation.AppNavigator
import com.nornera.app.norbetra.passenger.navigation.SplashType
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.RestartStateMachine
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.passenger.PassengerStateRepository
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

private const val TAG = "MainStateRepository"

@Inject
@SingleIn(PassengerGraphScope::class)
class MainStateRepository(
    private val httpClient: OkHttpClient,
    private val passengerStateRepository: PassengerStateRepository,
    private val eventBus: EventBus,
    private val scope: CoroutineScope,
    private val appNavigator: AppNavigator,
) {
    private val _isStarted = AtomicBoolean(false)
    val isStarted: Boolean get() = _isStarted.get()
    var sessionId = UUID.randomUUID().toString()

    fun init() {
        // getAndSet makes init run once: only the first caller, even among concurrent threads,
        // launches the collector, and later calls do nothing.
        if (!_isStarted.getAndSet(true)) {
            // Restart the state machine whenever a restart event is published
            scope.launch {
                eventBus.events
                    .filterIsInstance<RestartStateMachine>()
                    .collectLatest {
                        restart()
                    }
            }
        }
    }

    fun restart() {
        // Cancels every queued and running call on the shared client, so requests made under the
        // old session stop before a new id exists.
        httpClient.dispatcher.cancelAll()

        // The id is replaced before navigating, so a later goToLogin passes the new one.
        sessionId = UUID.randomUUID().toString()

        Logger.event("MainStateRepository_restart")

        appNavigator.goToSplash(type = SplashType.Restart)
    }

    fun goToLogin() {
        appNavigator.goToLogin(sessionId)
    }

    fun goToHome() {
        Logger.event("MainStateRepository_goToHome")

        // Passenger state is cleared before the home screen opens.
        passengerStateRepository.reset()

        appNavigator.goToHome()
    }

    fun onLoginDone() {
        appNavigator.goToSplash(type = SplashType.LoadPassengerData)
    }
}
