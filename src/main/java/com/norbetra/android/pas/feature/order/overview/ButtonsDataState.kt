/*
 * Groups the button states of the order overview into one immutable value that is replaced by copy
 * when any button changes.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.pas.feature.order.ban.OrderBanStateUseCase

/**
 * A fresh instance starts with the order button loading, preorder enabled, and no ban, rider or
 * special-requests state.
 */
data class ButtonsDataState(
    val orderButtonState: OrderButtonState = OrderButtonState.Loading,
    val preorderButtonState: PreorderButtonState = PreorderButtonState.Small(enabled = true),
    val banState: OrderBanStateUseCase.OrderBanState? = null,
    val riderButtonState: RiderButtonState? = null,
    val specialRequestsButtonState: SpecialRequestsButtonState? = null,
)
