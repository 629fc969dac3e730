/*
 * Returns true only when both the pickup and the destination place exist and each has a non-null
 * locationAndAddress.
 */
package com.nornera.app.norbetra.passenger.order.overview

import com.nornera.app.norbetra.passenger.order.models.OrderingParams

fun OrderingParams.Params.isValid(): Boolean {
    val pickupPlace = this.pickupPlace?.locationAndAddress
    val destinationPlace = this.destinationPlace?.locationAndAddress

    return pickupPlace != null && destinationPlace != null
}
