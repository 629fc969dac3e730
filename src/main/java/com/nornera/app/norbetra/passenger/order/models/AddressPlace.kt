/*
 * Wraps a LocationAndAddress as a Place, passing it to Place's constructor.
 */
package com.nornera.app.norbetra.passenger.order.models

import com.norbetra.android.core.location.LocationAndAddress

data class AddressPlace(
        override val locationAndAddress: LocationAndAddress
) : Place(locationAndAddress)
