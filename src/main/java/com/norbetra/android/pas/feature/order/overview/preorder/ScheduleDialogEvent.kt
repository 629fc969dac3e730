package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates
import java.time.ZonedDateTime

/**
 * Events of [ScheduleDialog], handled by [ScheduleDialogViewModel]. No file of the tree held this
 * class; it is written from its callers.
 */
sealed interface ScheduleDialogEvent : ViewEvent {
    data class OnOptionSelected(val option: ScheduleDialogState.ScheduleOption) : ScheduleDialogEvent
    data class OnDateChanged(val option: ScheduleDialogState.ScheduleOption, val date: ZonedDateTime) : ScheduleDialogEvent
    data class OnFlightNumberChanged(val flightNumber: String) : ScheduleDialogEvent
    data class OnAirportLinkClicked(val place: PlaceWithCoordinates) : ScheduleDialogEvent
    data object OnSaveClicked : ScheduleDialogEvent
    data object OnClose : ScheduleDialogEvent
    data class OnToggleBottomSheet(val show: Boolean) : ScheduleDialogEvent
}
