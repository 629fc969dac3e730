/*
 * User actions on the change-date screen and its failure dialog.
 */
package com.nornera.app.norbetra.passenger.rides.detail.changedate

import com.norbetra.android.core.mvi.ViewEvent
import java.time.ZonedDateTime

sealed interface ChangeDateEvent : ViewEvent {
    /**
     * Carries the full zoned date-time the user picked.
     */
    data class OnChangeDate(val date: ZonedDateTime) : ChangeDateEvent

    data object OnFailedDialogDismissed : ChangeDateEvent
    data object OnDismiss : ChangeDateEvent
}
