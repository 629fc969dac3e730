package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.route_planner.availability.AddressInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

/**
 * Waits for the first address info that is no longer loading.
 */
internal class ShowPickupAddressInfoAction(
    private val addressFlow: SharedFlow<LoadingOrData<AddressInfo>>,
) {

    /**
     * Returns the first value whose isLoading is false; earlier loading values are skipped.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        addressFlow.first { !it.isLoading() }
}
