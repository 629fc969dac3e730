/*
 * Declares the closed set of events the special-requests view can raise, each a ViewEvent; option
 * edits carry the option and its new value, and the note has separate events for starting,
 * submitting and cancelling an edit.
 */
package com.norbetra.android.pas.feature.order.overview.requests

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.open_api.generated.models.BooleanSpecialRequestOption
import com.norbetra.android.open_api.generated.models.NumericalSpecialRequestOption
import com.norbetra.android.open_api.generated.models.OverviewServiceType

sealed interface SpecialRequestEvent : ViewEvent {

    /**
     * Carries the target selection explicitly, so a handler need not read the current state to
     * apply it.
     */
    data class ToggleBooleanOption(val option: BooleanSpecialRequestOption, val selected: Boolean) : SpecialRequestEvent
    data class UpdateNumberedOption(val option: NumericalSpecialRequestOption, val value: Int) : SpecialRequestEvent
    /**
     * Pairs the tier id with its service type.
     */
    data class SwitchToTier(val tierId: String, val serviceType: OverviewServiceType) : SpecialRequestEvent

    data object NoteEditingClicked : SpecialRequestEvent
    /**
     * Holds the whole edited note text.
     */
    data class NoteEditSubmitted(val note: String) : SpecialRequestEvent
    data object NoteEditCancelled : SpecialRequestEvent

    data object ClearSelectedRequests : SpecialRequestEvent
    data object ClearNote : SpecialRequestEvent
    data object OnBackPressed : SpecialRequestEvent
    data object DiscardChangesConfirmed : SpecialRequestEvent

    data object Submit : SpecialRequestEvent
}
