/*
 * Converts core named places into the API's candidate and place-type models.
 */
package com.norbetra.android.pas.named_places

import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.open_api.generated.models.Position

internal fun NamedPlace.toNamedPlaceCandidate(): NamedPlaceCandidate {
    return NamedPlaceCandidate(
        id = this.id,
        type = this.type,
        position = this.address?.let {
            Position(
                lat = it.latitude,
                lon = it.longitude,
                placeName = it.address,
                id = it.id,
            )
        }
    )
}

fun NamedPlace.Type.toPlaceType() = when (this) {
    NamedPlace.Type.HOME -> PlaceType.HOME
    NamedPlace.Type.WORK -> PlaceType.WORK
    // Custom places are sent as FAVORITE.
    NamedPlace.Type.CUSTOM -> PlaceType.FAVORITE
}
