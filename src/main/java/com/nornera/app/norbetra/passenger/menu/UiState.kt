package com.nornera.app.norbetra.passenger.menu

import com.norbetra.android.pas.menu.screen.PaymentItem
import com.norbetra.android.pas.menu.screen.ProfileItem
import com.norbetra.android.pas.menu.screen.SimpleMenuItem

/**
 * The profile item is always present, while the payment entry is optional.
 */
internal data class UiState(
    val profileItem: ProfileItem,
    val items: List<SimpleMenuItem>,
    val paymentItem: PaymentItem?,
)
