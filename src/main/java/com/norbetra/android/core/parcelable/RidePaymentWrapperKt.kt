/*
 * Wraps a generated RidePayment, converting the method and converting the price only if it is
 * present.
 */
@file:JvmName("RidePaymentWrapperKt")

package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.RidePayment

fun RidePayment.toWrapper(): RidePaymentWrapper =
    RidePaymentWrapper(
        paymentMethod = paymentMethod.toWrapper(),
        price = price?.toWrapper(),
    )
