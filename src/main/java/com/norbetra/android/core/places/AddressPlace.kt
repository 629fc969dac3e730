/*
 * A serializable Place variant that holds only the location with its address and the service type
 * it was created for.
 */
package com.norbetra.android.core.places

import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.open_api.generated.models.OverviewServiceType

import kotlinx.serialization.Serializable

@Serializable
data class AddressPlace(
    override val locationAndAddress: LocationAndAddress,
    override val createdForServiceType: OverviewServiceType
) : Place()
