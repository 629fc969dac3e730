/*
 * Holds what the price section shows: a title, summary rows, optional transport confirmation and
 * receipt links, optional payment detail for a dialog, and the receipt label as a string resource
 * id.
 */
package com.norbetra.android.pas.rides.detail.views

import androidx.annotation.StringRes
import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.components.ride.PaymentDetailDialogData

internal data class PriceSectionViewData(
    val sectionTitle: String,
    val summary: List<IconTextRowWidgetData>,
    val transportConfirmationUrl: String?,
    val receiptUrl: String?,
    val detail: PaymentDetailDialogData?,
    @StringRes val receiptLabel: Int
)
