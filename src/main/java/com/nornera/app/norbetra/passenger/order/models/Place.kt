/*
 * The sealed base for places; every subtype exposes exactly one location with address.
 */
package com.nornera.app.norbetra.passenger.order.models

import com.norbetra.android.core.location.LocationAndAddress

sealed class Place(
    open val locationAndAddress: LocationAndAddress
)
