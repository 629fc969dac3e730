/*
 * Lists the lifecycle and user events the broadcast screen sends to BroadcastViewModel.onEvent,
 * which handles every case of this sealed interface in an exhaustive when.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.open_api.generated.models.Money

sealed interface BroadcastEvent : ViewEvent {
    data object OnPause : BroadcastEvent

    data object OnResume : BroadcastEvent

    data class OfferSelected(
        val offerId: String,
        val price: Money,
    ) : BroadcastEvent

    data object InitiateCancellation : BroadcastEvent

    data object CancelConfirmed : BroadcastEvent

    data object CancelDialogDismissed : BroadcastEvent

    data class ToggleTipPrompt(val show: Boolean) : BroadcastEvent

    /**
     * The amount is passed unchanged to BroadcastService.addTip.
     */
    data class TipConfirmed(val tipAmount: Int) : BroadcastEvent
}
