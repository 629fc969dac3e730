/*
 * Holds ride price info together with the dialog title as an integer.
 */
package com.norbetra.android.pas.base.components.ride

import com.norbetra.android.pas_open_api.models.RidePriceInfo

data class PaymentDetailDialogData(
    val data: RidePriceInfo,
    val dialogTitle: Int
)
