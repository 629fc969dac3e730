/*
 * Holds the latest ride alert: a pre-order failure, a taxi cancellation or a delivery
 * cancellation. It drops any alert whose key was already published. update checks non-null values
 * with isDuplicate before passing them to the DataHolder base, while null clears the value without
 * being checked.
 */
package com.nornera.app.norbetra.passenger.ride_cancelled

import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.norbetra.android.core.wire.DataHolder
import com.norbetra.android.open_api.generated.models.MultiPickupDeliveryRideCancelledByDriverMsgContent
import com.norbetra.android.open_api.generated.models.PasPreOrderFailureMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCancelledMsgContent
import javax.inject.Inject

@PassengerScope
class RideAlertsHolder @Inject constructor() : DataHolder<RideAlertsHolder.AlertData>(null) {
  private val resolvedAlerts = mutableSetOf<String>()

  interface AlertData {
    data class PreOrderFailedData(
      val msg: PasPreOrderFailureMsgContent
    ) : AlertData
    data class TaxiRideCancelledData(
      val msg: TaxiRideCancelledMsgContent
    ) : AlertData
    data class DeliveryRideCancelled(
      val msg: MultiPickupDeliveryRideCancelledByDriverMsgContent
    ) : AlertData
  }

  override fun update(value: AlertData?, source: String) {
    if (value != null) {
      // The key is the alert's hashCode as a string, so alerts with equal hash codes count as the
      // same alert.
      if (isDuplicate(value.hashCode().toString())) {
        return
      }
    }
    super.update(value, source)
  }

  // Records the alert key and reports whether it had been seen before.
  private fun isDuplicate(value: String): Boolean {
    return if (resolvedAlerts.contains(value)) {
      true
    } else {
      // Keys are never removed, so a repeated alert is dropped even after the holder was cleared
      // with null.
      resolvedAlerts.add(value)
      false
    }
  }
}
