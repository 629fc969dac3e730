/*
 * Maps a chosen tip option to the API's FullTip. Each kind is tagged with its TipAmountType, and
 * the percent is carried only for percentage tips.
 */
package com.norbetra.android.pas_ride_feedback.model

import com.norbetra.android.open_api.generated.models.FullTip
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.TipAmountType

internal fun TipOption.toFullTip(): FullTip? {
    return when (this) {
        is TipOption.Custom -> value?.let { value ->
            FullTip(
                amount = Money(value, ccy),
                amountType = TipAmountType.CUSTOM,
            )
        }
        is TipOption.Fixed -> FullTip(
            amount = amount,
            amountType = TipAmountType.FIXED,
        )
        // NoTip, like a Custom option whose value is still null, yields null, so the rating
        // request carries no tip.
        TipOption.NoTip -> null
        is TipOption.Percent -> FullTip(
            amount = amount,
            amountType = TipAmountType.PERCENT,
            percent = percent,
        )
    }
}
