package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.core.mvi.ViewCommand

/**
 * Commands of [ScheduleDialogViewModel] to [ScheduleDialog]. No file of the tree held this class;
 * it is written from its callers.
 */
sealed interface ScheduleDialogCommand : ViewCommand {
    data object ShowFlightNumberError : ScheduleDialogCommand
    data object Close : ScheduleDialogCommand
}
