/*
 * Defines the commands that the broadcast view model sends through sendCommand; the only one shows
 * a toast.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.ViewCommand

sealed interface BroadcastCommand : ViewCommand {
    data class ShowToast(val message: StringHolder) : BroadcastCommand
}
