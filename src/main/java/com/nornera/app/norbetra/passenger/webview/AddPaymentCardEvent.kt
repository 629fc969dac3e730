package com.nornera.app.norbetra.passenger.webview

import com.norbetra.android.core.mvi.ViewEvent

sealed interface AddPaymentCardEvent : ViewEvent {
    data object Reload : AddPaymentCardEvent

    /**
     * Event from the web view, indicating that a card has been added.
     *
     * @param cardId The id of the new card, or null.
     */
    data class CardAdded(val cardId: String?) : AddPaymentCardEvent

    /**
     * cancel holds the answer given when the cancellation confirmation closed.
     */
    data class CancellationConfirmationClosed(val cancel: Boolean) : AddPaymentCardEvent
}
