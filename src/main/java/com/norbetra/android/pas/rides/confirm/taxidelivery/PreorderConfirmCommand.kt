/*
 * Declares this screen's only view command, a request to navigate back.
 */
package com.norbetra.android.pas.rides.confirm.taxidelivery

import com.norbetra.android.core.mvi.ViewCommand

sealed interface PreorderConfirmCommand : ViewCommand {
    data object NavigateBack : PreorderConfirmCommand
}
