/*
 * Commands the help screen acts on: leave, or write mail about an item.
 */
package com.nornera.app.norbetra.passenger.feedback

import com.norbetra.android.core.mvi.ViewCommand

sealed class HelpCommand : ViewCommand {
    data object NavigateBack : HelpCommand()
    data class OpenMailClient(val userId: String?, val item: HelpItem) : HelpCommand()
}
