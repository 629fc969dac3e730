/*
 * User inputs to the claim view model: submit a code, or edit the text.
 */
package com.nornera.app.norbetra.passenger.promocode

import com.norbetra.android.core.mvi.ViewEvent

sealed interface ClaimPromoCodeEvent : ViewEvent {
    data class Submit(val promoCode: String) : ClaimPromoCodeEvent

    data object OnTextChanged : ClaimPromoCodeEvent
}
