/*
 * Contract for a stream of resolved map-center addresses, optionally snapped to pickup points.
 */
package com.nornera.app.norbetra.passenger.order

import com.norbetra.android.core.wire.LoadingOrData
import kotlinx.coroutines.flow.Flow

interface AddressAvailabilityResolver {
    fun listenForAddresses(tryToSnapToPickupPoint: Boolean, reason: String): Flow<LoadingOrData<AddressInfo>>
}
