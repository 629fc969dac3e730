/*
 * Passenger-side MQTT handler bound to PassengerMQTTService. On connect it refreshes the ongoing
 * notification silently. Each message payload is parsed with the source label "MQTT" and forwarded
 * to PassengerCallbacks tagged "Channel".
 */
package com.nornera.app.norbetra.passenger.mqtt

import com.norbetra.android.core.app.App
import com.nornera.app.norbetra.common.mqtt.MqttServiceHandler
import com.nornera.app.norbetra.common.mqtt.MqttStatusHolder
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.notifications.PassengerNotificator
import com.nornera.app.norbetra.passenger.push.PushMessageParser
import com.nornera.app.norbetra.passenger.server.PassengerCallbacks
import kotlin.Lazy
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class PassengerMQTTServiceHandler @Inject constructor(
    private val passengerNotificator: PassengerNotificator,
    private val parser: PushMessageParser,
    callbacks: Lazy<PassengerCallbacks>,
    mqttStatusHolder: MqttStatusHolder,
    app: App
) : MqttServiceHandler(app, mqttStatusHolder, PassengerMQTTService::class.java) {

    /**
     * The callbacks are resolved only on first use, when the first message arrives.
     */
    private val passengerCallbacks by lazy { callbacks.value }

    override fun onConnected() {
        passengerNotificator.updateOnGoingNotificationSilent()
    }

    override fun processContent(content: String?) {
        // Content may be null, and it is handed to the parser unchanged.
        passengerCallbacks.onMessage(parser.parsePayload("MQTT", content), "Channel")
    }
}
