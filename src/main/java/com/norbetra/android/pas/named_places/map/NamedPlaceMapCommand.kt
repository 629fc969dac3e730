/*
 * One-way command telling the view to recenter the map, optionally animated, at an optional zoom
 * level.
 */
package com.norbetra.android.pas.named_places.map

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.mvi.ViewCommand

internal sealed interface NamedPlaceMapCommand : ViewCommand {

    data class MoveMap(
        val latLng: LatLng,
        val animated: Boolean,
        val zoom: Float?,
    ) : NamedPlaceMapCommand
}
