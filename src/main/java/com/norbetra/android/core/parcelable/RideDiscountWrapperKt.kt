/*
 * Wraps a generated RideDiscount, converting the money amount to MoneyWrapper and copying the
 * other fields.
 */
@file:JvmName("RideDiscountWrapperKt")

package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.RideDiscount

fun RideDiscount.toWrapper(): RideDiscountWrapper =
    RideDiscountWrapper(
        amount = amount.toWrapper(),
        badge = badge,
        name = name,
        percentage = percentage,
    )
