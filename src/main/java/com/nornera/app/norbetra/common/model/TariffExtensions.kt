package com.nornera.app.norbetra.common.model

import com.nornera.api.taxi.value.Tariff
import com.nornera.api.taxi.value.TariffType

/**
 * Returns the [TariffType] matching the tariff's type, or `null` when the type is unknown.
 */
fun Tariff.getTypeEnum() = TariffType.values().firstOrNull { it.toString() == type }

/**
 * Return value in km
 */
fun Tariff.getUnpaidDistanceKm(): Int? = unpaidDistance?.let { it / 1000 }
