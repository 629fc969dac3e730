/*
 * User actions the change-date screen receives: dismissing it, picking a new date, and answering
 * the failure dialog and the daylight-saving spring-forward dialog.
 */
package com.norbetra.android.pas.rides.detail.changedate

import com.norbetra.android.core.mvi.ViewEvent

import java.time.ZonedDateTime

internal sealed interface ChangeDateEvent : ViewEvent {
    data object OnDismiss : ChangeDateEvent

    data class OnChangeDate(val date: ZonedDateTime) : ChangeDateEvent

    data object OnFailedDialogDismissed : ChangeDateEvent
    data object OnDstSpringForwardConfirmed : ChangeDateEvent
    data object OnDstSpringForwardDismissed : ChangeDateEvent
}
