/*
 * A serializable Place variant that carries a suggestion id alongside the base
 * location-and-address and the service type it was created for.
 */
package com.norbetra.android.core.places

import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.open_api.generated.models.OverviewServiceType

import kotlinx.serialization.Serializable

@Serializable
data class HistoryPlace(
    override val locationAndAddress: LocationAndAddress,
    override val createdForServiceType: OverviewServiceType,
    val suggestionId: String
) : Place()
