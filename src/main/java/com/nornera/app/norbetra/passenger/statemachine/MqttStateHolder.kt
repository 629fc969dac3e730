/*
 * Counts users of the passenger MQTT connection by string key. The first distinct key to subscribe
 * connects the handler, and removing the last key disconnects it. Repeated subscribes or
 * unsubscribes of the same key change nothing. onStateChanged maps each passenger state to holding
 * or releasing the single "AppState" key, so other keys keep the connection open on their own.
 */
package com.nornera.app.norbetra.passenger.statemachine

import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.push.mqtt.PassengerMqttHandler
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.open_api.generated.models.PassengerStateV2
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.ConcurrentSkipListSet

@Inject
@SingleIn(PassengerGraphScope::class)
class MqttStateHolder(private val passengerMqttHandler: PassengerMqttHandler) {
    private val subscribers = ConcurrentSkipListSet<String>()

    /**
     * Synchronized with unSubscribe, so the set change and the connect or disconnect that follows
     * happen as one step.
     */
    @Synchronized
    fun subscribe(key: String) {
        if (subscribers.add(key)) {
            Logger.logcat("subscribe($key), subscribers: $subscribers", this::class)

            // A size of 1 right after a successful add means the set was empty. For example, {}
            // becomes {"AppState"} and connects, while adding "X" next gives size 2 and does
            // nothing.
            if (subscribers.size == 1) {
                Logger.logcat("connect()", this::class)
                passengerMqttHandler.connect()
            }
        }
    }

    @Synchronized
    fun unSubscribe(key: String) {
        if (subscribers.remove(key)) {
            Logger.logcat("unSubscribe($key), subscribers: $subscribers", this::class)

            if (subscribers.isEmpty()) {
                Logger.logcat("disconnect()", this::class)
                passengerMqttHandler.disconnect()
            }
        }
    }

    /**
     * Keeps the app state's subscription while broadcasting, in a ride, or idle with another
     * person's auction active; any other state, null included, releases it.
     */
    fun onStateChanged(state: PassengerStateV2?) {
        // This is false for a null state because the safe call yields null, which is not IDLE.
        val backgroundBroadcast = state?.appState == AppState.IDLE && state.otherPersonOrderAuctionActive
        when (state?.appState) {
            AppState.BROADCAST, AppState.IN_RIDE -> subscribe(APP_STATE_KEY)
            else -> if (backgroundBroadcast) subscribe(APP_STATE_KEY) else unSubscribe(APP_STATE_KEY)
        }
    }

    private companion object {
        const val APP_STATE_KEY = "AppState"
    }
}
