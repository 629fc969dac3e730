package com.norbetra.android.pas.feature.order.overview.requests

import com.norbetra.android.core.mvi.ViewCommand

/**
 * Sealed, so command handlers can match exhaustively on every command.
 */
sealed interface SpecialRequestsCommand : ViewCommand {

    /**
     * Asks the user to confirm discarding unsaved changes to the selected special requests.
     */
    data object ShowDiscardChangesConfirm : SpecialRequestsCommand
}
