package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.generated.models.RidePriceInfo

/**
 * Arguments are positional, so their order must match RidePriceInfoWrapper's constructor; nullable
 * parts stay null.
 */
fun RidePriceInfo.toWrapper(): RidePriceInfoWrapper =
    RidePriceInfoWrapper(
        fixedPrice,
        originalPrice.toWrapper(),
        payments.map { it.toWrapper() },
        totalPrice.toWrapper(),
        afterRideTip?.toWrapper(),
        alert?.toWrapper(),
        description,
        discount?.toWrapper(),
        fee4Norbetra?.toWrapper(),
        originalEstimate?.toWrapper(),
        waitingTip?.toWrapper(),
    )
