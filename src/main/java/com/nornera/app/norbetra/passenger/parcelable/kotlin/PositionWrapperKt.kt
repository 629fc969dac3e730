/*
 * Wraps an API position for parceling; the taxi order conversion uses it for pickup and
 * destination.
 */
@file:JvmName("PositionWrapperKt")

package com.nornera.app.norbetra.passenger.parcelable.kotlin

import com.norbetra.api.model.value.Position

fun Position.toWrapper() : PositionWrapper =
    PositionWrapper(id, placeName, precision, lang, bearing, lat, lon)
