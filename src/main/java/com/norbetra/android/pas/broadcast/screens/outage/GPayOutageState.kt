/*
 * Screen content for the outage flow, built by GPayOutageViewModel.getInitialState and later
 * replaced through copy when a payment method is picked. Status carries a countdown that ends at
 * the payment deadline. paymentMethods holds the selectable list with its selection flags already
 * applied. businessProfileNameData is null when the payer has no selected business profile.
 */
package com.norbetra.android.pas.broadcast.screens.outage

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.payer.PaymentMethodType
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState
import kotlinx.collections.immutable.ImmutableList

data class GPayOutageState(
    val status: BroadcastState.BroadcastInfo.Status,
    val driverName: String,
    val paymentMethods: ImmutableList<PaymentMethodType>,
    val formattedPrice: String,
    val businessProfileNameData: BusinessProfileNameData?,
) : MVIContent {
    data class BusinessProfileNameData(
        val kind: String,
        val name: String,
    )

    data class PromoCodeData(
        val price: StringHolder,
        val valid: Boolean,
        val description: StringHolder?,
    )
}
