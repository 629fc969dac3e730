/*
 * An AndEvent built from a type and optional order and ride ids, whose init sets appType to
 * Event.AppType.PAS.
 */
package com.nornera.app.norbetra.passenger.model

import com.nornera.api.taxi.value.Event
import com.nornera.app.norbetra.common.model.AndEvent

class PasEvent(
    type: String,
    orderId: String? = null,
    rideId: String? = null
) : AndEvent(type, orderId, rideId, null) {

    init {
        appType = Event.AppType.PAS
    }
}
