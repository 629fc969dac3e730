/*
 * Builds a RidePriceAlertWrapper from a RidePriceAlert, converting the price through its own
 * toWrapper and copying the three strings unchanged.
 */
@file:JvmName("RidePriceAlertWrapperKt")

package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.generated.models.RidePriceAlert

fun RidePriceAlert.toWrapper(): RidePriceAlertWrapper =
    RidePriceAlertWrapper(
        price = price.toWrapper(),
        title = title,
        description = description,
        promocodeNotAvailableMessage = promocodeNotAvailableMessage,
    )
