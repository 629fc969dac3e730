package com.norbetra.android.basepas.parcelable

import com.norbetra.android.pas_open_api.models.Position

/**
 * Positional arguments must keep the order lat, lon, placeName, bearing, id.
 */
fun Position.toWrapper() = PositionWrapper(
    lat,
    lon,
    placeName,
    bearing,
    id
)
