package com.norbetra.android.core.places

import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.open_api.generated.models.OverviewServiceType

import kotlinx.serialization.Serializable

/**
 * Ties a Place to its NamedPlace.Type.
 */
@Serializable
data class ShortcutPlace(
    override val locationAndAddress: LocationAndAddress,
    override val createdForServiceType: OverviewServiceType?,
    val namedPlaceType: NamedPlace.Type,
) : Place()
