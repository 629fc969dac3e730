/*
 * Lists the kinds of ride-cancellation dialog as a closed set of data classes, so a `when` over
 * them can cover each case. Every variant carries the ride id.
 */
package com.norbetra.android.pas.rides.detail.domain

import com.norbetra.android.core.rides.RideType
import com.norbetra.android.open_api.generated.models.PreOrderCancelFeeInfo

internal sealed interface CancelDialogType {

    data class OngoingTaxiRide(
        val rideId: String,
    ) : CancelDialogType

    data class LimousineRide(
        val rideId: String,
        val rideType: RideType,
        val cancelFeeInfo: PreOrderCancelFeeInfo,
    ) : CancelDialogType

    data class DeliveryRide(
        val title: String,
        val rideId: String,
        val rideType: RideType,
    ) : CancelDialogType

    /**
     * The message defaults to null and may be left out, but both event strings have no default and
     * must always be given.
     */
    data class ScheduledRide(
        val title: String,
        val rideId: String,
        val rideType: RideType,
        val message: String? = null,
        val confirmEvent: String,
        val dismissEvent: String,
    ) : CancelDialogType
}
