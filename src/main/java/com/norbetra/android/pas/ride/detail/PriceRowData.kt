/*
 * Price row text, optional original price and discount text, and its payment detail dialog data.
 */
package com.norbetra.android.pas.ride.detail

import com.norbetra.android.core.components.ride.PaymentDetailDialogData

data class PriceRowData(
    val priceText: String,
    val originalPriceText: String?,
    val discountText: String?,
    val detail: PaymentDetailDialogData,
)
