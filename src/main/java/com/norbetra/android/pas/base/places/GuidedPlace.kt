/*
 * Pairs a place's location with an id, the points of its guided area and a list of action types.
 */
package com.norbetra.android.pas.base.places

import com.norbetra.android.pas.base.location.LocationAndAddress
import com.norbetra.android.pas_open_api.models.ActionType
import com.norbetra.android.pas_open_api.models.GuidedAreaPoint

data class GuidedPlace(
    override val locationAndAddress: LocationAndAddress,
    val id: String,
    val pointsInGuidedArea: List<GuidedAreaPoint>,
    val kinds: List<ActionType>
) : Place(locationAndAddress)
