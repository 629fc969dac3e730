/*
 * Flow collector that stores every emitted place, including null, as the view model's current
 * pickup, replacing the previous one.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.places.Place

import kotlinx.coroutines.flow.FlowCollector

internal class CurrentPickupCollector(
    private val model: FirstScreenViewModel,
) : FlowCollector<Place?> {

    override suspend fun emit(value: Place?) {
        model.currentPickup = value
    }
}
