/*
 * Groups a price section's title, summary rows, optional links and optional payment detail into
 * one immutable value.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.components.ride.PaymentDetailDialogData

/**
 * Only the summary list is required; either URL or the detail may be null.
 */
data class PriceSectionViewData(
    val sectionTitle: Int,
    val summary: List<IconTextRowWidgetData>,
    val transportConfirmationUrl: String?,
    val receiptUrl: String?,
    val detail: PaymentDetailDialogData?,
)
