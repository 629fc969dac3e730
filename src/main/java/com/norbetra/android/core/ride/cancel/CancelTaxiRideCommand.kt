/*
 * Groups the one-off view commands of the taxi-cancel screen as a sealed family.
 */
package com.norbetra.android.core.ride.cancel

import com.norbetra.android.core.mvi.ViewCommand

sealed interface CancelTaxiRideCommand : ViewCommand
