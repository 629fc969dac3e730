/*
 * User inputs the promo code view model handles: submitting the entered text, or signalling an
 * edit.
 */
package com.norbetra.android.pas.payment.promocode

import com.norbetra.android.core.mvi.ViewEvent

sealed interface ClaimPromoCodeEvent : ViewEvent {

    data class Submit(val promoCode: String) : ClaimPromoCodeEvent
    data object OnTextChanged : ClaimPromoCodeEvent
}
