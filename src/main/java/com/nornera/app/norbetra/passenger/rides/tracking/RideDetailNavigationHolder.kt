package com.nornera.app.norbetra.passenger.rides.tracking

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.wire.DataHolder
import javax.inject.Inject

/**
 * Holds the ride detail id, the rating tracking URL and whether tracking failed,
 * for navigation to the ride detail.
 */
@SingleIn(PassengerGraphScope::class)
class RideDetailNavigationHolder @Inject constructor() : DataHolder<RideDetailNavigationHolder.Data?>(null) {

    /**
     * Every field has a default, so Data() means no ride, no URL and no failure; the holder itself
     * starts at null.
     */
    data class Data(
        val rideDetailId: String? = null,
        val ratingTrackingUrl: String? = null,
        val trackingFailed: Boolean = false,
    )

}
