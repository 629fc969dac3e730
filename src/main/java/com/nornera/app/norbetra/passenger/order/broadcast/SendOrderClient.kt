/*
 * Places and cancels taxi orders through the ordering API for the signed-in passenger. Sending
 * waits for MQTT to report connected and starts a background push-id load. It then reads the last
 * known location and builds and posts the order. The server's reply becomes the current order in
 * the shared passenger state, and cancelling clears it.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import android.location.Location
import com.nornera.api.taxi.entity.Order
import com.nornera.api.taxi.value.OrderCancelResult
import com.nornera.api2.taxi.OrderingApi
import com.nornera.app.norbetra.common.mqtt.MQTTConnectionStatus
import com.nornera.app.norbetra.common.mqtt.MqttStatusHolder
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.await
import com.norbetra.android.core.location.LocationProvider
import com.nornera.app.norbetra.passenger.Analytics
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.AndOrder
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.server.appinit.MqSetupClient
import com.nornera.app.norbetra.passenger.statemachine.ResetNoteState
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This class is responsible for sending orders to the server.
 */
@SingleIn(PassengerGraphScope::class)
@Deprecated("use-taxi-driver-search - remove when fully switch to taxiDS")
class SendOrderClient @Inject constructor(
    private val serverCallbackService: ServerCallbackService,
    private val orderingApi: OrderingApi,
    private val andPassengerState: AndPassengerState,
    private val passenger: Passenger,
    private val locationProvider: LocationProvider,
    private val mqttStatusHolder: MqttStatusHolder,
    private val analytics: Analytics,
    private val resetNoteState: ResetNoteState,
    private val mqSetupClient: MqSetupClient,
    private val orderCreateFactory: OrderCreateFactory
) {

    @Deprecated("")
    suspend fun sendOrder(params: TaxiOrderRequestParams): Order {
        // Runs first, so a failed MQTT connection aborts the send with an IOException before any
        // token load or order request goes out.
        waitForMqttConnection()
        // Not awaited: the push-id load runs on its own IO scope and runCatching swallows its
        // failures, so it never delays or fails the order.
        sendFcmToken()
        // May be null; it is handed to the order factory as is.
        val location = locationProvider.getLastLocation()
        return createOrder(params, location)
    }

    // Polls the MQTT status until connected; fails once the connection is neither connected nor pending
    private suspend fun waitForMqttConnection() {
        while (true) {
            when (mqttStatusHolder.mqttStatus) {
                MQTTConnectionStatus.CONNECTED -> return
                MQTTConnectionStatus.CONNECTING, MQTTConnectionStatus.INITIAL -> {
                    // Rechecks every 100 ms with no upper bound, so a status stuck at connecting
                    // keeps the caller suspended until it changes or the coroutine is cancelled.
                    delay(100)
                }

                else -> {
                    analytics.event("mqttConnectionFailed")
                    throw IOException("MQTT connection failed")
                }
            }
        }
    }

    private fun sendFcmToken() {
        // A new scope that is not a child of the caller's coroutine, so cancelling the send does
        // not cancel this job.
        CoroutineScope(Dispatchers.IO).launch { runCatching { mqSetupClient.loadMqttPushId() } }
    }

    private suspend fun createOrder(params: TaxiOrderRequestParams, location: Location?): Order {
        val order = orderCreateFactory.createOrder(params, location)

        return try {
            orderingApi.createOrder(passenger.userId, order).await(serverCallbackService).also {
                andPassengerState.setCurrentOrder(AndOrder.fromOrder(it))
            }
        } finally {
            // In finally so the note state is reset whether the request succeeds or throws, while
            // the current order is set only on success.
            resetNoteState.resetIfPossible()
        }
    }

    @Deprecated("")
    suspend fun cancelOrder(orderId: String): OrderCancelResult {
        val result = orderingApi.cancelOrder(passenger.userId.toString(), orderId, "").await(
            serverCallbackService
        )
        // Clearing happens only after the await returns, so if the cancel call throws, the current
        // order stays set.
        andPassengerState.setCurrentOrder(null)
        return result
    }

}
