/*
 * Defines how a ride's state is turned into display text for a given formatting type.
 */
package com.norbetra.android.pas.base.rides

import com.norbetra.android.open_api.generated.models.PasRide

interface PasRideFormatter {

    fun formatState(
        ride: PasRide,
        formattingType: RideFormattingType
    ): String
}
