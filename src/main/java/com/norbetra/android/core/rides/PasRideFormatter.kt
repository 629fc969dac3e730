/*
 * Contract turning a PasRide's state into display text for a given formatting type.
 */
package com.norbetra.android.core.rides

import com.norbetra.android.open_api.generated.models.PasRide

/**
 * Common logic for rides formatting
 */
interface PasRideFormatter {
    fun formatState(
        ride: PasRide,
        formattingType: RideFormattingType,
    ): String
}
