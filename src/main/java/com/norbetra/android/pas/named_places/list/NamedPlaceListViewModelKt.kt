package com.norbetra.android.pas.named_places.list

import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.pas.named_place.R
import com.norbetra.android.pas.named_places.NamedPlaceCandidate

/**
 * Create default [NamedPlaceListState] based on [NamedPlaceCandidate]
 *
 * @param candidate candidate to be edited
 *
 * @return default state
 */
private fun defaultState(candidate: NamedPlaceCandidate): NamedPlaceListState {
  var (title, icon, hint) = when (candidate.type) {
    // Exhaustive over NamedPlace.Type, so a new type will not compile until it gets its own title,
    // icon and hint.
    NamedPlace.Type.HOME -> Triple(
        StringResource(R.string.add_home),
        IconSource.Res(R.drawable.ic_home),
        StringResource(R.string.enter_home_address)
    )

    NamedPlace.Type.WORK -> Triple(
        StringResource(R.string.add_work),
        IconSource.Res(R.drawable.ic_work),
        StringResource(R.string.enter_work_address)
    )

    NamedPlace.Type.CUSTOM -> Triple(
        StringResource(R.string.add_place),
        IconSource.Res(R.drawable.ic_heart_fill),
        StringResource(R.string.enter_favorite_address)
    )
  }

  // With no position, query is null and doneVisible is false.
  val query = candidate.position?.placeName

  return NamedPlaceListState(
      title = title,
      icon = icon,
      hint = hint,
      loading = false,
      doneVisible = candidate.position != null,
      listData = SuggestionsListData(),
      query = query
  )
}


/**
 * placeName joins title and address with a comma, so "A" and "B" give "A, B".
 */
private fun PlaceWithCoordinates.toPosition() = Position(
    lat = coordinates.lat,
    lon = coordinates.lon,
    placeName = "$title, $address",
    id = id
)
