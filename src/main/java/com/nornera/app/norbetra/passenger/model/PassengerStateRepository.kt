/*
 * Holds the passenger's current state from the state controller API in one state flow, which load
 * fills, reset clears and update transforms. Two collectors launched at construction react to
 * every emitted value. One subscribes or unsubscribes the MQTT key based on the app state. The
 * other cancels ride chat notifications once a known state is not IN_RIDE.
 */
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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The same key goes to both subscribe and unSubscribe, so both calls act on one subscription.
 */
private const val MQTT_KEY = "AppState"

@PassengerScope
class PassengerStateRepository @Inject constructor(
    private val pasStateControllerApi: StateControllerApi,
    private val mqttStateHolder: MqttStateHolder,
    coroutineScope: CoroutineScope,
    pasNotificator: PasNotificator
) {

    /**
     * Null means not loaded yet or reset; since null is the start value, the first collected
     * emission unsubscribes.
     */
    private val _state: MutableStateFlow<PassengerStateV2?> = MutableStateFlow(null)
    val state = _state.asStateFlow()

    init {
        // AppState subscribe
        coroutineScope.launch {
            _state.collect { appState ->
                val auctionAppState = AppState.BROADCAST
                // Subscribes only for BROADCAST, IN_RIDE, or IDLE with
                // otherPersonOrderAuctionActive true; a null state is not in the list, so it
                // unsubscribes.
                if (appState?.appState !in listOf(auctionAppState, AppState.IN_RIDE) &&
                    !(appState?.appState == AppState.IDLE && appState?.otherPersonOrderAuctionActive == true)
                ) {
                    // In case of IDLE state without "otherPersonOrderAuctionActive" user must not receive MQTT updates
                    mqttStateHolder.unSubscribe(MQTT_KEY)
                } else {
                    mqttStateHolder.subscribe(MQTT_KEY)
                }
            }
        }

        // CHAT_RIDE
        coroutineScope.launch {
            _state.collect { appState ->
                if (appState?.appState?.let { it != AppState.IN_RIDE } == true) {
                    pasNotificator.cancelAllOfChannel(NotificationChannel.CHAT_RIDE)
                    pasNotificator.cancel(20005)
                }
            }
        }

    }

    /**
     * Emits true while no state is held and false once load or update sets one.
     */
    val load: Flow<Boolean> = _state.map { it == null }

    suspend fun load(): PassengerStateV2 {
        // If this call throws, the exception propagates and the held state stays unchanged.
        val pas = pasStateControllerApi.getPassengerState()
        _state.value = pas
        return pas
    }

    fun reset() {
        _state.value = null
    }

    fun update(function: (PassengerStateV2?) -> PassengerStateV2?) {
        // The update retries on concurrent change, so the function may run more than once and
        // should have no side effects.
        _state.update { function(it) }
    }
}
