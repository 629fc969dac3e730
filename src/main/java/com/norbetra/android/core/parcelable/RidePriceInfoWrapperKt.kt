/*
 * Converts a generated RidePriceInfo into its parcelable wrapper, mapping each nested value
 * through its own toWrapper and keeping absent optional values null. It is the inverse of
 * RidePriceInfoWrapper.toSource, so a field added to one needs adding to the other.
 */
@file:JvmName("RidePriceInfoWrapperKt")

package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.RidePriceInfo

fun RidePriceInfo.toWrapper(): RidePriceInfoWrapper {
    return RidePriceInfoWrapper(
        fixedPrice = fixedPrice,
        originalPrice = originalPrice.toWrapper(),
        payments = payments.map {
            it.toWrapper()
        },
        totalPrice = totalPrice.toWrapper(),
        afterRideTip = afterRideTip?.toWrapper(),
        alert = alert?.toWrapper(),
        description = description,
        discount = discount?.toWrapper(),
        fee4Norbetra = fee4Norbetra?.toWrapper(),
        originalEstimate = originalEstimate?.toWrapper(),
        promisedTip = promisedTip?.toWrapper(),
        waitingTip = waitingTip?.toWrapper(),
    )
}
