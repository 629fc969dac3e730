package com.norbetra.android.route_planner.screens.carrier_box.suggetions

import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.pas.route_planner.R

/**
 * Title and hint use the same string, and the query starts as the initial position's place name,
 * or null without one.
 */
private fun defaultState(initPosition: Position?) =
    SuggestionsListState(
        title = StringResource(R.string.enter_address),
        icon = IconSource.Res(R.drawable.ic_pin),
        hint = StringResource(R.string.enter_address),
        loading = false,
        listData = SuggestionsListData(),
        query = initPosition?.placeName,
    )

/**
 * Place name joins title and address, e.g. "Station" and "Main St 1" give "Station, Main St 1".
 */
private fun PlaceWithCoordinates.toPosition(): Position =
    Position(id = id, lat = coordinates.lat, lon = coordinates.lon, placeName = "$title, $address")
