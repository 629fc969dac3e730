/*
 * Pairs a resolved place with its region's availability as one emitted value.
 */
package com.nornera.app.norbetra.passenger.order

import com.nornera.api.taxi.entity.RegionInfo
import com.nornera.app.norbetra.passenger.order.models.Place

data class AddressInfo(
    val place: Place,
    val availability: RegionInfo.Availability
)
