/*
 * Screen state: profile row, a list of simple rows and an optional payment row.
 */
package com.nornera.app.norbetra.passenger.menu

internal data class UiState(
    val profileItem: ProfileItem,
    val items: List<SimpleMenuItem>,
    val paymentItem: PaymentItem?,
)
