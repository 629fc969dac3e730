/*
 * Asks the ordering server for taxi search info around a map point and hands the result back
 * through a callback. The request is built as an order-creation payload for the current passenger,
 * with the point as pickup, and it is sent asynchronously through the server callback service.
 */
package com.nornera.app.norbetra.passenger.taxisearch

import com.nornera.api.taxi.value.OrderCreate
import com.nornera.api.taxi.value.Position
import com.nornera.api.taxi.value.RideParams
import com.nornera.api.taxi.value.TaxiSearchInfo
import com.nornera.api2.taxi.OrderingApi
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.di.PassengerGraphScope
import com.nornera.app.norbetra.passenger.model.Passenger
import java.util.Locale
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class TaxiSearch @Inject constructor(
    private val passenger: Passenger,
    private val orderingApi: OrderingApi,
    private val serverCallbackService: ServerCallbackService
) {

    fun requestUpdateTaxisOnMap(
        latitude: Double,
        longitude: Double,
        callback: (TaxiSearchInfo) -> Unit
    ) {
        // The payload fixes card acceptance to false and takes the pickup language from the device
        // default, so only the coordinates change from call to call.
        val orderCreate = OrderCreate().also { orderCreate ->
            orderCreate.rideParams = RideParams().also {
                it.acceptsCreditCards = false
            }
            orderCreate.passengerId = passenger.userId.toString()
            orderCreate.pickup = Position().also { position ->
                position.lang = Locale.getDefault().language
                position.lat = latitude
                position.lon = longitude
                position.placeName = null
                position.precision = 20
            }
        }

        orderingApi.taxiSearchInfo(passenger.userId, orderCreate)
            .enqueue(serverCallbackService.getCallback(object : ServerCallback<TaxiSearchInfo> {
                override fun onSuccess(response: TaxiSearchInfo?) {
                    super.onSuccess(response)
                    // The caller's callback is reached only from onSuccess, so it never runs when
                    // the request fails.
                    callback(response!!)
                }
            }))
    }

}
