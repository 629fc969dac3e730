/*
 * Allows confirming a pickup for every availability level except NA, including restricted ones.
 */
package com.nornera.app.norbetra.passenger.order.pickup

import com.nornera.api.taxi.entity.RegionInfo

fun isConfirmPickupEnabled(availability: RegionInfo.Availability): Boolean {
    return availability != RegionInfo.Availability.NA
}
