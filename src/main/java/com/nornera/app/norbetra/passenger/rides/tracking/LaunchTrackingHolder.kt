package com.nornera.app.norbetra.passenger.rides.tracking

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject

/** Holds data from finished launch screen that's used later in tracking screen. */
@SingleIn(PassengerGraphScope::class)
class LaunchTrackingHolder @Inject constructor() {
    /**
     * Nothing here resets these fields, so their values last for the PassengerScope lifetime.
     */
    var trackingViewUrl: String? = null
    var courierRideId: String? = null

    var trackingFailed = false
}
