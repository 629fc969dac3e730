/*
 * Cancel-ride view model that ignores every event it receives; being private, only this file can
 * use it.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import com.norbetra.android.core.ride.cancel.CancelTaxiRideEvent
import com.norbetra.android.core.ride.cancel.CancelTaxiRideViewModel

private class PreviewCancelTaxiRideViewModel : CancelTaxiRideViewModel() {
    override fun onEvent(event: CancelTaxiRideEvent) {}
}
