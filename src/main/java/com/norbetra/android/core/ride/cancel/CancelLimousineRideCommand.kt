package com.norbetra.android.core.ride.cancel

import com.norbetra.android.core.mvi.ViewCommand

/**
 * Command type of CancelLimousineRideViewModel; the dialog shows ShowToast as a long toast.
 */
sealed interface CancelLimousineRideCommand : ViewCommand {
	data class ShowToast(val message: String) : CancelLimousineRideCommand
}
