package com.norbetra.android.core.ride.cancel

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.wire.DataHolder
import com.norbetra.android.open_api.generated.models.CancelOngoingTaxiRideResponse
import com.norbetra.android.open_api.generated.models.MultiPickupDeliveryRideCancelledByDriverMsgContent
import com.norbetra.android.open_api.generated.models.NotificationModal
import com.norbetra.android.open_api.generated.models.OrderUnitActionType
import com.norbetra.android.open_api.generated.models.PasPreOrderFailureMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCancelledMsgContent

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/** Holder for ride alert messages. */
@SingleIn(CoreGraphScope::class)
@Inject
class RideAlertsHolder : DataHolder<RideAlertsHolder.AlertData?>(null) {

    /**
     * Set of already resolved alert ids. This is to ensure alert is passed on only once. The id is
     * calculated from alert content (message).
     */
    private val resolvedAlerts = mutableSetOf<String>()

    /**
     * A null value skips the check, so clearing the alert always goes through and records nothing.
     */
    override fun update(value: AlertData?, source: String?) {
        // do not allow to resend the same alert message
        if (value != null && isDuplicate(value.hashCode().toString())) {
            return
        } else {
            super.update(value, source)
        }
    }

    /**
     * Every variant is a data class, so its hashCode, and therefore its alert id, comes from its
     * constructor properties.
     */
    sealed interface AlertData {
        data class TaxiRideCancelledData(val msg: TaxiRideCancelledMsgContent) : AlertData

        data class TaxiRideCancelledByPassengerData(
            val rideId: String,
            val response: CancelOngoingTaxiRideResponse,
        ) : AlertData

        data class DeliveryRideCancelled(
            val msg: MultiPickupDeliveryRideCancelledByDriverMsgContent
        ) : AlertData

        data class PreOrderFailedData(val msg: PasPreOrderFailureMsgContent) : AlertData

        data class TaxiOtherPersonRideCancelled(
            val orderUnitPublicId: String,
            val modal: NotificationModal,
            val actionType: OrderUnitActionType?,
        ) : AlertData
    }

    /**
     * Checks whether given alert id was already seen and records it otherwise.
     *
     * @return true if the alert has already been seen.
     */
    private fun isDuplicate(alertId: String): Boolean {
        // Ids are never removed, so the set keeps growing for the lifetime of this singleton.
        if (resolvedAlerts.contains(alertId)) {
            return true
        } else {
            resolvedAlerts.add(alertId)
            return false
        }
    }
}
