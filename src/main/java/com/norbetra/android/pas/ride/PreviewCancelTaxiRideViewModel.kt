package com.norbetra.android.pas.ride

import com.norbetra.android.core.ride.cancel.CancelTaxiRideEvent
import com.norbetra.android.core.ride.cancel.CancelTaxiRideViewModel

/**
 * Stub that ignores every event, so no cancel action ever runs.
 */
internal class PreviewCancelTaxiRideViewModel : CancelTaxiRideViewModel() {
    override fun onEvent(event: CancelTaxiRideEvent) {
        // No-op
    }
}
