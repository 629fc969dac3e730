/*
 * Describes one row of the payment selector: its icon and text resources, its selected and enabled
 * state, and an optional description, link and action icon. It also carries a PaymentType that
 * tells the view model what a tap on the row means.
 */
package com.nornera.app.norbetra.passenger.order.payment

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.StringHolder

data class PaymentMethodItem(
    val iconId: Int,
    val title: StringHolder,
    val textColorRes: Int = R.color.text_primary,
    val description: StringHolder? = null,
    val selected: Boolean,
    val type: PaymentType,
    val actionIcon: Int? = null,
    val enabled: Boolean = true,
    val linkText: StringHolder? = null
) {
    sealed interface PaymentType {
        data class Card(val invalid: Boolean, val payerId: String): PaymentType
        data object Cash: PaymentType
        data object Credits: PaymentType
        data class GPay(val isGoogleWalletMissing:Boolean): PaymentType
    }
}
