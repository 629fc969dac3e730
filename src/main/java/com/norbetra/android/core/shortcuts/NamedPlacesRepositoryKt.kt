/*
 * Converts place suggestions into a set of map markers for home, work and favorite places, each
 * with its own drawable. Suggestions with no position are dropped first. Suggestions of any other
 * place type are then mapped to null and discarded by mapNotNull.
 */
@file:JvmName("NamedPlacesRepositoryKt")

package com.norbetra.android.core.shortcuts

import com.norbetra.android.core.R
import com.norbetra.android.core.map.CustomMarkerOptions
import com.norbetra.android.core.utils.TintedDrawable
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.PlaceType

fun List<PlaceSuggestion>.mapToMarkers(): Set<CustomMarkerOptions> =
    filter { it.position != null }
        .mapNotNull {
            // The filter above keeps only entries with a non-null position, so the position!!
            // calls below cannot throw.
            when (it.placeType) {
                PlaceType.HOME -> CustomMarkerOptions(it.id, it.position!!.toLatLng(), TintedDrawable(R.drawable.ic_map_home), 0.5f to 0.5f)
                PlaceType.WORK -> CustomMarkerOptions(it.id, it.position!!.toLatLng(), TintedDrawable(R.drawable.ic_map_work), 0.5f to 0.5f)
                PlaceType.FAVORITE -> CustomMarkerOptions(it.id, it.position!!.toLatLng(), TintedDrawable(R.drawable.ic_map_favorite), 0.5f to 0.5f)
                else -> null
            }
        }
        .toSet()
