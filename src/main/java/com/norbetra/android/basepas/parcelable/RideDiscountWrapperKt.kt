package com.norbetra.android.basepas.parcelable

import com.norbetra.android.pas_open_api.models.RideDiscount

/**
 * amount is converted directly, while percentage passes through unchanged.
 */
fun RideDiscount.toWrapper() = RideDiscountWrapper(
    amount.toWrapper(),
    percentage
)
