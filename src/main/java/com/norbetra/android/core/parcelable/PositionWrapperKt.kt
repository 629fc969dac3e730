/*
 * Wraps a generated Position as a PositionWrapper, copying each field unchanged.
 */
@file:JvmName("PositionWrapperKt")

package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.Position

fun Position.toWrapper(): PositionWrapper =
    PositionWrapper(
        lat = lat,
        lon = lon,
        placeName = placeName,
        bearing = bearing,
        id = id,
    )
