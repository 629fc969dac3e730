/*
 * Pairs a place's location with a suggestion id, as a Place.
 */
package com.norbetra.android.pas.base.places

import com.norbetra.android.pas.base.location.LocationAndAddress

data class HistoryPlace(
    override val locationAndAddress: LocationAndAddress,
    val suggestionId: String,
) : Place(locationAndAddress)
