/*
 * Base of all place kinds; derives display names from the address text.
 */
package com.norbetra.android.pas.base.places

import com.norbetra.android.basepas.utils.splitAddress
import com.norbetra.android.pas.base.location.LocationAndAddress

sealed class Place(
    open val locationAndAddress: LocationAndAddress
) {
    /**
     * Text before the first comma, e.g. "A St 5, Town" gives "A St 5"; without a comma, the whole
     * address.
     */
    fun shortName(): String = if (locationAndAddress.address.contains(',')) {
        locationAndAddress.address.split(",")[0]
    } else {
        locationAndAddress.address
    }

    fun longName() = splitAddress(locationAndAddress.address).first
}
