/*
 * Click handler that reports an order-again request for one ride by passing that ride's id and
 * type to onEvent.
 */
package com.nornera.app.norbetra.passenger.rides

import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.pas.rides.list.RidesListEvent

private class RideItemOrderAgainClick(
    private val onEvent: (RidesListEvent) -> Unit,
    private val rideItem: RideListItem,
) : () -> Unit {
    override fun invoke() {
        onEvent(RidesListEvent.OrderAgain(rideItem.id, rideItem.type))
    }
}
