/*
 * Wraps a RideDiscount, converting its amount and keeping the percentage.
 */
package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.generated.models.RideDiscount

fun RideDiscount.toWrapper() = RideDiscountWrapper(
    amount.toWrapper(),
    percentage
)
