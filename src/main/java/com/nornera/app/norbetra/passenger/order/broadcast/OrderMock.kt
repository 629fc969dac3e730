package com.nornera.app.norbetra.passenger.order.broadcast

import com.norbetra.api.model.taxi.order.OrderType
import com.norbetra.api.model.taxi.order.PasTaxiOrder
import com.norbetra.api.model.value.Position
import java.time.Instant

/**
 * Sample order with fixed text and zero coordinates; requestedPickupAt is the current time, so it differs
 * on every call.
 */
fun getPasTaxiOrderMock(): PasTaxiOrder {
    return PasTaxiOrder(
        orderId = "orderId",
        requestedPickupAt = Instant.now(),
        pickup = Position(
            placeName = "Sample Street 1, Example Town",
            lat = 0.0,
            lon = 0.0,
        ),
        destination = Position(
            placeName = "Demo Avenue 2, Example Town",
            lat = 0.0,
            lon = 0.0,
        ),
        type = OrderType.NORMAL,
        specialRequests = listOf("small_animal"),
        payerId = "payerId",
        paymentType = "CARD",
    )
}
