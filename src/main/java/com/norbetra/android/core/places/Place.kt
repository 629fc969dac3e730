/*
 * Sealed base for the serializable place variants. Each variant supplies a location-and-address
 * and an optional service type. A short name and a long name are derived from the address text.
 */
package com.norbetra.android.core.places

import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.open_api.generated.models.OverviewServiceType

import kotlinx.serialization.Serializable

@Serializable
sealed class Place {
    abstract val locationAndAddress: LocationAndAddress
    abstract val createdForServiceType: OverviewServiceType?

    fun shortName(): String = if (locationAndAddress.address.contains(',')) {
        // Keeps the text before the first comma, so "Main St 5, Town" gives "Main St 5".
        locationAndAddress.address.split(",")[0]
    } else {
        locationAndAddress.address
    }

    /**
     * Uses the first element of the pair returned by splitAddress.
     */
    fun longName() = splitAddress(locationAndAddress.address).first
}
