/*
 * Wraps a LocationAndAddress as a Place with no further data.
 */
package com.norbetra.android.pas.base.places

import com.norbetra.android.pas.base.location.LocationAndAddress

data class AddressPlace(
    override val locationAndAddress: LocationAndAddress,
) : Place(locationAndAddress)
