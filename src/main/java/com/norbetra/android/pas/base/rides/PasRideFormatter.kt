package com.norbetra.android.pas.base.rides

import com.norbetra.android.pas_open_api.models.PasRide

interface PasRideFormatter {

    /**
     * The formattingType flags decide what the text includes.
     */
    fun formatState(
        ride: PasRide,
        formattingType: RideFormattingType
    ): String
}
