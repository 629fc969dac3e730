package com.norbetra.android.pas.rides.detail.domain

import androidx.annotation.StringRes
import com.norbetra.android.core.mvi.ViewCommand

/**
 * One-off commands for the view. ShowToast takes a string resource ID, and ShowToastText takes
 * text that is already resolved.
 */
internal sealed interface RideDetailCommand : ViewCommand {
    /**
     * Show Toast with resource string
     */
    data class ShowToast(@StringRes val messageRes: Int) : RideDetailCommand

    /**
     * Show Toast with string
     */
    data class ShowToastText(val message: String) : RideDetailCommand
}
