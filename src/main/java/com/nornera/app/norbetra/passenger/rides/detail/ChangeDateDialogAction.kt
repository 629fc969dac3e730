/*
 * Builds a callback that opens the change-date dialog for whichever ride it receives.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import com.norbetra.android.open_api.generated.models.PasRide

internal fun RideDetailViewModel.changeDateDialogAction(): (PasRide) -> Unit =
    { ride -> openChangeDateDialog(ride) }
