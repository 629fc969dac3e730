package com.nornera.app.norbetra.passenger.statemachine

import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.push.mqtt.PassengerMqttHandler
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.ConcurrentSkipListSet

@Inject
@SingleIn(PassengerGraphScope::class)
class MqttStateHolder(private val passengerMqttHandler: PassengerMqttHandler) {
    /**
     * Reference count by distinct key: a key already present is not counted twice.
     */
    private val subscribers = ConcurrentSkipListSet<String>()

    fun subscribe(key: String) {
        if (subscribers.add(key)) {
            Logger.logcat("subscribe($key), subscribers: $subscribers", this::class)

            // Connects only when the first key arrives, not on later ones.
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

            // Disconnects only when the last key is removed; an unknown key changes nothing.
            if (subscribers.isEmpty()) {
                Logger.logcat("disconnect()", this::class)
                passengerMqttHandler.disconnect()
            }
        }
    }
}
