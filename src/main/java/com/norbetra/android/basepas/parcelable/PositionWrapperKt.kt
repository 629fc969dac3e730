/*
 * Copies a Position's five fields into a PositionWrapper, in constructor order.
 */
package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.generated.models.Position

fun Position.toWrapper() = PositionWrapper(
    lat,
    lon,
    placeName,
    bearing,
    id
)
