/*
 * View commands for the broadcast screen. The single case shows a toast from a StringHolder.
 */
package com.norbetra.android.pas.broadcast

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.ViewCommand

sealed interface BroadcastCommand : ViewCommand {
    data class ShowToast(val message: StringHolder) : BroadcastCommand
}
