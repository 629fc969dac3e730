/*
 * A serializable Place variant that adds an id, the points of a guided area and a list of action
 * kinds to the base location and service type, all supplied by the caller at construction.
 */
package com.norbetra.android.core.places

import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.open_api.generated.models.ActionType
import com.norbetra.android.open_api.generated.models.GuidedAreaPoint
import com.norbetra.android.open_api.generated.models.OverviewServiceType

import kotlinx.serialization.Serializable

@Serializable
data class GuidedPlace(
    override val locationAndAddress: LocationAndAddress,
    override val createdForServiceType: OverviewServiceType,
    val id: String,
    val pointsInGuidedArea: List<GuidedAreaPoint>,
    val kinds: List<ActionType>
) : Place()
