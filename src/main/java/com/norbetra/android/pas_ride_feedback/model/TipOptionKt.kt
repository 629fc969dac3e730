package com.norbetra.android.pas_ride_feedback.model

import com.norbetra.android.pas_open_api.models.FullTip
import com.norbetra.android.pas_open_api.models.Money
import com.norbetra.android.pas_open_api.models.TipAmountType

/**
 * NoTip, and Custom without a value, map to null so the request carries no tip. Only Percent sets
 * percent on FullTip.
 */
internal fun TipOption.toFullTip(): FullTip? {
    return when (this) {
        is TipOption.Custom -> value?.let { value ->
            FullTip(
                value = Money(value, ccy),
                type = TipAmountType.CUSTOM,
            )
        }
        is TipOption.Fixed -> FullTip(
            value = amount,
            type = TipAmountType.FIXED,
        )
        TipOption.NoTip -> null
        is TipOption.Percent -> FullTip(
            value = amount,
            type = TipAmountType.PERCENT,
            percent = percent,
        )
    }
}
