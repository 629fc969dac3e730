/*
 * Builds the options from server tips. It can start with NoTip, always ends with an empty Custom
 * in the first tip's currency, and keeps an earlier selection by replacing the option with the
 * same id.
 */
package com.norbetra.android.core.tips

import com.norbetra.android.open_api.generated.models.FullTip
import com.norbetra.android.open_api.generated.models.TipAmountType

fun List<FullTip>.toOptions(includeNoTip: Boolean, selected: TipOption?): List<TipOption> {
    // first() throws on an empty list, so there must be at least one tip.
    val ccy = first().amount.ccy
    val tips = ArrayList<TipOption>(count())
    if (includeNoTip) {
        tips.add(TipOption.NoTip())
    }
    tips.addAll(mapNotNull { tipAmount ->
        when (tipAmount.amountType) {
            TipAmountType.FIXED -> TipOption.Fixed(
                id = "fixed_${tipAmount.amount}",
                amount = tipAmount.amount
            )

            // percent!! throws if a PERCENT entry has no percent.
            TipAmountType.PERCENT -> TipOption.Percent(
                id = "percent_${tipAmount.amount}",
                amount = tipAmount.amount,
                percent = tipAmount.percent!!
            )

            // CUSTOM entries are dropped, and the single Custom added below takes their place.
            TipAmountType.CUSTOM -> null
        }
    })
    tips.add(
        TipOption.Custom(
            null,
            ccy = ccy
        )
    )

    // Replace the matching option with the previously selected one
    val index = tips.indexOfFirst { it.id == selected?.id }
    if (index != -1 && selected != null) {
        tips[index] = selected
    }

    return tips
}
