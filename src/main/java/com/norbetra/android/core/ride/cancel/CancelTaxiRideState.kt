/*
 * Holds the content of the taxi-cancel screen, which is the cancellation reasons offered to the
 * user.
 */
package com.norbetra.android.core.ride.cancel

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.TaxiRideCancellationReasons

data class CancelTaxiRideState(
    val reasons: TaxiRideCancellationReasons,
) : MVIContent
