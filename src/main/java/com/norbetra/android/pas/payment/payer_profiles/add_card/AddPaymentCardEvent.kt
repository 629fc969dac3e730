/*
 * Events the add-card view sends: reload, card added with a possibly null id, and the
 * cancel-dialog result.
 */
package com.norbetra.android.pas.payment.payer_profiles.add_card

import com.norbetra.android.core.mvi.ViewEvent

sealed interface AddPaymentCardEvent: ViewEvent {

    data object Reload: AddPaymentCardEvent

    data class CardAdded(val cardId: String?): AddPaymentCardEvent

    data class CancellationConfirmationClosed(val cancel: Boolean): AddPaymentCardEvent
}
