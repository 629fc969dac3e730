/*
 * Shows pickup address states on the pickup pin by collecting the address flow after a short
 * delay.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.route_planner.availability.AddressInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow

/**
 * Show address pin content.
 */
internal class ShowPickupAddressAction(
    private val addressFlow: SharedFlow<LoadingOrData<AddressInfo>>,
    private val model: FirstScreenViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // wait a bit before collecting
        delay(100)

        // Collecting a SharedFlow never completes normally, so this call suspends until the
        // caller's coroutine is cancelled.
        addressFlow.collect(PickupAddressCollector(model))
    }
}
