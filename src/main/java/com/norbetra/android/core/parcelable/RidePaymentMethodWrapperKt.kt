/*
 * Wraps a generated RidePaymentMethod, converting its icon to ThemedIconWrapper and keeping the
 * name.
 */
@file:JvmName("RidePaymentMethodWrapperKt")

package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.RidePaymentMethod

fun RidePaymentMethod.toWrapper(): RidePaymentMethodWrapper =
    RidePaymentMethodWrapper(
        icon = icon.toWrapper(),
        name = name,
    )
