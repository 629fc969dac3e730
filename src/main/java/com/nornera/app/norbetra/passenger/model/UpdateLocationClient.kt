/*
 * Sends the device location to the server as a trace point for the passenger's current ride,
 * stamped with server time.
 */
package com.nornera.app.norbetra.passenger.model

import android.location.Location
import com.nornera.api.taxi.value.Position
import com.nornera.api.taxi.value.TracePoint
import com.nornera.api2.taxi.OrderingApi
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.time.ServerTime
import java.util.Date
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class UpdateLocationClient @Inject constructor(
    private val orderingApi: OrderingApi,
    private val passengerState: AndPassengerState,
    private val serverTime: ServerTime,
    private val serverCallbackService: ServerCallbackService,
) {
    fun sendLocationToServer(location: Location) {
        // Returns without sending anything when there is no current ride.
        val ride = passengerState.currentRide ?: return
        TracePoint().apply {
            this.location = Position().apply {
                lat = location.latitude
                lon = location.longitude
                // The float accuracy is truncated toward zero, so 12.9 becomes 12.
                precision = location.accuracy.toInt()
            }
            // Uses server time rather than the time of the Location fix.
            timestamp = Date(serverTime.timeMillis())
            // The request is enqueued asynchronously, and its callback overrides no ServerCallback
            // members, so only the service's default handling applies to the response.
            orderingApi.setRidePassengerPosition(ride.id, this)
                .enqueue(serverCallbackService.getCallback(object : ServerCallback<Unit> {}))
        }
    }
}
