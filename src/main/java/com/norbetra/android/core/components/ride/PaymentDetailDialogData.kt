/*
 * Pairs ride price details with the string resource used as the dialog's title.
 */
package com.norbetra.android.core.components.ride

import androidx.annotation.StringRes

import com.norbetra.android.open_api.generated.models.RidePriceInfo

data class PaymentDetailDialogData(
    val data: RidePriceInfo,
    @StringRes val dialogTitle: Int,
)
