/*
 * User actions the outage screen sends to GPayOutageViewModel: picking a payment method,
 * confirming the picked method, or cancelling the order.
 */
package com.norbetra.android.pas.broadcast.screens.outage

import com.norbetra.android.core.components.payer.PaymentMethodType
import com.norbetra.android.core.mvi.ViewEvent

sealed interface GPayOutageEvent : ViewEvent {
    data class PaymentMethodTypeClicked(val paymentMethodType: PaymentMethodType) : GPayOutageEvent

    data object OnConfirm : GPayOutageEvent
    data object OnCancel : GPayOutageEvent
}
