package com.nornera.app.norbetra.passenger.model

import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.nornera.app.norbetra.passenger.statemachine.MqttStateHolder
import com.norbetra.android.core.PasNotificator
import com.norbetra.android.core.notification.NotificationChannel
import com.norbetra.android.open_api.generated.apis.StateControllerApi
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.open_api.generated.models.PassengerStateV2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Repository class for managing the state of the application passenger
 */
@PassengerScope
class AppStateRepository @Inject constructor(
    private val pasStateControllerApi: StateControllerApi,
    internal val mqttStateHolder: MqttStateHolder,
    coroutineScope: CoroutineScope,
    pasNotificator: PasNotificator
) {

    /**
     * Null means not loaded yet or reset. While it is null, load emits true.
     */
    private val _state = MutableStateFlow<PassengerStateV2?>(null)

    /**
     * Flow that emits the current PassengerStateV2 of the application, or null if it has not been yet loaded
     */
    val state: StateFlow<PassengerStateV2?> = _state.asStateFlow()

    /**
     * Flow that emits whether the application is currently loading passenger state
     */
    val load: Flow<Boolean> = _state.map { it == null }

    init {
        // StateFlow skips values equal to the last one, so this runs only when the state actually
        // changes.
        coroutineScope.launch {
            _state.collect {
                // If mqttStateHolder does not need to be subscribed, call unSubscribe; otherwise, call subscribe
                if (
                    it?.appState in listOf(AppState.BROADCAST, AppState.IN_RIDE) ||
                    (it != null && it.appState == AppState.IDLE && it.otherPersonOrderAuctionActive == true)
                ) {
                    // The same key must go to unSubscribe, or the subscription is never released.
                    mqttStateHolder.subscribe("AppState")
                } else {
                    // Also reached for a null state, so reset always unsubscribes.
                    mqttStateHolder.unSubscribe("AppState")
                }
            }
        }

        coroutineScope.launch {
            _state.collect {
                // If current app state is defined and not in ride state, cancel all ride chat notifications and the notification with id 20005
                if (it?.appState != null && it.appState != AppState.IN_RIDE) {
                    pasNotificator.cancelAllOfChannel(NotificationChannel.CHAT_RIDE)
                    pasNotificator.cancel(20005)
                }
            }
        }
    }

    /**
     * Loads the PassengerStateV2 from the [StateControllerApi]
     *
     * @return The loaded PassengerStateV2
     */
    suspend fun load(): PassengerStateV2 = pasStateControllerApi.getPassengerState().also {
        // Set only after a successful call. If the API throws, the exception propagates and the
        // state stays as it was.
        _state.value = it
    }

    /**
     * Resets [_state] to null
     */
    fun reset() {
        _state.value = null
    }

    /**
     * Calls the provided [function] with the current state as argument and sets the result as the new state
     *
     * @param function Function that takes the current state as argument and returns the updated state
     */
    fun update(function: (PassengerStateV2?) -> PassengerStateV2?) {
        // update retries on concurrent writes, so function may run more than once and should have
        // no side effects.
        _state.update { function(it) }
    }
}
