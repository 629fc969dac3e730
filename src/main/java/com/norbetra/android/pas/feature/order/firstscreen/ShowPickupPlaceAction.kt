/*
 * Keeps the view model's current pickup in step with the address flow by mapping address states to
 * places within the given scope.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.route_planner.availability.AddressInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * Keeps the current pickup place updated from the address flow.
 */
internal class ShowPickupPlaceAction(
    private val addressFlow: SharedFlow<LoadingOrData<AddressInfo>>,
    private val model: FirstScreenViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = addressFlow.placeStateFlow(scope)
        // Each place the derived flow emits, null included, overwrites the view model's current
        // pickup.
        flow.collect(CurrentPickupCollector(model))
    }
}
