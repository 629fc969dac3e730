package com.norbetra.android.pas.ride

import com.norbetra.android.core.ride.cancel.CancelLimousineRideEvent
import com.norbetra.android.core.ride.cancel.CancelLimousineRideViewModel

/**
 * Stub that ignores every event, so no cancel action ever runs.
 */
internal class PreviewCancelLimousineRideViewModel : CancelLimousineRideViewModel() {
    override fun onEvent(event: CancelLimousineRideEvent) {
        // No-op
    }
}
