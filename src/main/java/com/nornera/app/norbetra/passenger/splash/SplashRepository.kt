/*
 * Runs the startup sequence in one cancellable job: init config, then the login and registration
 * check, then passenger data. It navigates to login or home through MainStateRepository and
 * exposes Loading or Error as a StateFlow. Each start cancels the previous job and resets the
 * state to Loading. On failure it shows Error and, after five seconds, restarts from the config
 * fetch unless the app is hidden. When the app becomes visible again, any failed attempt restarts.
 */
package com.nornera.app.norbetra.passenger.splash

import android.content.Context
import com.nornera.app.norbetra.passenger.navigation.SplashType
import com.nornera.app.norbetra.passenger.server.appinit.InitClient
import com.nornera.app.norbetra.passenger.server.appinit.PassengerInitClient
import com.nornera.app.norbetra.passenger.splash.SplashState.Error.ErrorType.InitDataFailed
import com.nornera.app.norbetra.passenger.splash.SplashState.Error.ErrorType.MissingGoogleServices
import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.norbetra.android.core.ShortcutIdHolder
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.passenger.PassengerStateRepository
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.core.user.UserRepository
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds


private const val TAG = "SplashRepository"

/**
 * Wait between publishing an error and the automatic retry in onNoData.
 */
private val RETRY_PERIOD = 5.seconds

@AssistedInject
class SplashRepository(
    @Assisted val scope: CoroutineScope,
    @Assisted splashType: SplashType,
    private val mainStateRepository: MainStateRepository,
    private val context: Context,
    private val initClient: InitClient,
    private val serverTime: ServerTime,
    private val userRepository: UserRepository,
    private val shortcutIdHolder: ShortcutIdHolder,
    private val passengerInitClient: PassengerInitClient,
    private val passengerStateRepository: PassengerStateRepository,
    private val shortcutsHelper: DynamicShortcutsHelper,
    private val appVisibilityUseCase: AppVisibilityUseCase
) {

    /**
     * The caller supplies the scope and the splash type. Every job launched here, including the
     * visibility collector, runs in that scope, so cancelling it stops all loading.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(scope: CoroutineScope, splashType: SplashType): SplashRepository
    }

    /**
     * Handle of the current attempt, kept so start can cancel it. onNoData calls start from inside
     * this job, which cancels the running attempt and launches its replacement.
     */
    private var loadJob: Job? = null
    /**
     * True while the app is visible. onNoData checks it after its wait, so a failure while the app
     * is hidden stays in Error until onViewStart restarts it.
     */
    private val retryOnErrorEnabled = AtomicBoolean(true)

    private val _state = MutableStateFlow<SplashState>(SplashState.Loading)
    val state: StateFlow<SplashState> = _state.asStateFlow()

    init {
        // Restart is handled like Init; only LoadPassengerData skips the config and login checks.
        val startType = when (splashType) {
            SplashType.Init,
            SplashType.Restart -> StartType.INIT
            SplashType.LoadPassengerData -> StartType.LOAD_PASSENGER_DATA
        }

        start(startType)

        scope.launch {
            appVisibilityUseCase.isVisibleFlow().collectLatest { isVisible ->
                if (isVisible) {
                    onViewStart()
                } else {
                    onViewStop()
                }
            }
        }
    }

    private fun start(type: StartType) {
        // Reset to Loading first so observers clear any shown error before the new attempt begins.
        _state.update { SplashState.Loading }

        loadJob?.cancel()
        loadJob = scope.launch {
            when (type) {
                StartType.CONNECT_GOOGLE_PLAY_SERVICES -> connectGPlayServices()
                StartType.INIT -> initConfig()
                StartType.LOAD_PASSENGER_DATA -> loadPassengerData()
            }
        }
    }

    private suspend fun connectGPlayServices() {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(context)
        // On success the same job continues into initConfig. Otherwise the error carries the Play
        // Services result code, and no timed retry is scheduled; only onViewStart restarts it.
        if (result == ConnectionResult.SUCCESS) {
            initConfig()
        } else {
            Logger.logcat("Google Play Services not available: $result", "SplashRepository")
            _state.update { SplashState.Error(MissingGoogleServices(result)) }
        }
    }

    private suspend fun initConfig() {
        val result = initClient.init()
        result.fold(
            onFailure = { error ->
                Logger.logcat("Failed to initialize config: ${error.message}", "SplashRepository")
                onNoData(error)
            },
            onSuccess = {
                incompleteProfileCheck()
            }
        )

        serverTime.sync()
    }

    /**
     * Chooses the route. A logged-out or still-registering user goes to login; anyone else has
     * passenger data loaded and reaches home through loadPassengerData.
     */
    private suspend fun incompleteProfileCheck() {
        if (userRepository.isLoggedIn()) {
            try {
                val state = passengerStateRepository.load()
                if (state.appState == AppState.IN_REGISTRATION) {
                    mainStateRepository.goToLogin()
                } else {
                    loadPassengerData()
                    // A failed loadPassengerData may have retried through onNoData, which cancels
                    // this job. This call throws in that case, so a superseded attempt doesn't go
                    // on to set up shortcuts.
                    currentCoroutineContext().ensureActive()
                    // If the retry was skipped because the app is hidden, the job is still active
                    // with an Error state. This check keeps shortcuts from being set up after a
                    // failed load.
                    if (_state.value !is SplashState.Error) shortcutsHelper.initShortcuts()
                }
            } catch (error: Exception) {
                // Rethrown so that cancelling the job, by start or by the scope, isn't turned into
                // an error and a retry.
                if (error is CancellationException) throw error
                Logger.logcat("Failed to load passenger state: ${error.message}", "SplashRepository")
                onNoData(error)
            }
        } else {
            shortcutIdHolder.update(null)
            mainStateRepository.goToLogin()
        }
    }

    private suspend fun loadPassengerData() {
        val result = passengerInitClient.init()
        result.fold(
            onFailure = { error -> onNoData(error) },
            onSuccess = {
                mainStateRepository.goToHome()
                serverTime.sync()
            }
        )
    }

    /**
     * Example: a failure at 0 s shows Error. At 5 s, if the app is still visible, start(INIT) sets
     * Loading and reruns from the config fetch, even if the first attempt began with
     * LOAD_PASSENGER_DATA. If the app was hidden at 5 s, the state stays Error until the next
     * onViewStart.
     */
    private suspend fun onNoData(exception: Throwable) {
        _state.update { SplashState.Error(InitDataFailed(exception)) }

        delay(RETRY_PERIOD)
        val shouldRetry = retryOnErrorEnabled.get()
        if (shouldRetry) start(StartType.INIT)
    }

    private fun onViewStart() {
        val state = _state.value

        // Re-enabled on every return to the foreground, before any restart, so the new attempt can
        // auto-retry again.
        retryOnErrorEnabled.set(true)

        // A Loading state is left alone, so an attempt already in flight keeps running.
        if (state is SplashState.Error) {
            val startType = when (state.errorType) {
                is InitDataFailed -> StartType.INIT
                is MissingGoogleServices -> StartType.CONNECT_GOOGLE_PLAY_SERVICES
            }

            start(startType)
        }
    }

    private fun onViewStop() {
        retryOnErrorEnabled.set(false)
    }
}
