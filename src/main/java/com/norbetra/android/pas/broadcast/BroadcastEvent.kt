/*
 * Events the broadcast screen sends as view events. They cover the cancellation steps, the tip
 * prompt and its confirmed amount, offer selection with its price, and pause and resume.
 */
package com.norbetra.android.pas.broadcast

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.open_api.generated.models.Money

sealed interface BroadcastEvent : ViewEvent {
    data object CancelConfirmed : BroadcastEvent
    data object CancelDialogDismissed : BroadcastEvent
    data class TipConfirmed(val tipAmount: Int) : BroadcastEvent
    data class ToggleTipPrompt(val show: Boolean) : BroadcastEvent

    data class OfferSelected(val offerId: String, val price: Money) : BroadcastEvent

    data object OnPause : BroadcastEvent
    data object OnResume : BroadcastEvent
    data object InitiateCancellation : BroadcastEvent
}
