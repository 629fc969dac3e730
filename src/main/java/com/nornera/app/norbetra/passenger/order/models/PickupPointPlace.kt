/*
 * A Place variant that holds only a location with address and passes it straight to the Place base
 * constructor.
 */
package com.nornera.app.norbetra.passenger.order.models

import com.norbetra.android.core.location.LocationAndAddress

data class PickupPointPlace(
    override val locationAndAddress: LocationAndAddress,
) : Place(
    locationAndAddress = locationAndAddress
)
