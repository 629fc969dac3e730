/*
 * Describes one possible named place by id and type; its position may be null when unknown.
 */
package com.norbetra.android.pas.named_places

import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.open_api.generated.models.Position

data class NamedPlaceCandidate(
    val id: String,
    val type: NamedPlace.Type,
    val position: Position?,
)
