/*
 * Converts estimate types, positions and money from the older value package into same-named types
 * in the newer one, copying each field one to one.
 */
package com.nornera.app.norbetra.passenger.server

import com.nornera.api.taxi.value.EstimateType
import com.nornera.api.taxi.value.Money
import com.nornera.api.taxi.value.Position

/**
 * The when covers every enum constant, so adding a constant to the older enum stops compilation
 * here until it is mapped.
 */
fun EstimateType.toNewEstimateType(): com.norbetra.api.model.value.EstimateType =
    when (this) {
        EstimateType.ESTIMATED -> com.norbetra.api.model.value.EstimateType.ESTIMATED
        EstimateType.FIXED -> com.norbetra.api.model.value.EstimateType.FIXED
    }

fun Position.toNewPosition(): com.norbetra.api.model.value.Position = com.norbetra.api.model.value.Position(
    id = id,
    placeName = placeName,
    precision = precision,
    lang = lang,
    bearing = bearing,
    lat = lat,
    lon = lon,
)

fun Money.toNewMoney(): com.norbetra.api.model.value.Money = com.norbetra.api.model.value.Money(
    amount = amount,
    ccy = ccy,
)
