/*
 * Builds the ordered list of tip options from the tips the API offers: an optional NoTip first,
 * then fixed and percent tips in input order, then one empty Custom entry last.
 */
package com.norbetra.android.core.components.tips

import com.norbetra.android.open_api.generated.models.FullTip
import com.norbetra.android.open_api.generated.models.TipAmountType

fun List<FullTip>.toOptions(
    includeNoTip: Boolean,
    selected: TipOption?
): List<TipOption> {

    val tipOptions: MutableList<TipOption> = ArrayList(size)

    if (includeNoTip) {
        tipOptions.add(TipOption.NoTip(false))
    }

    this.mapNotNull { fullTip ->
        when (fullTip.amountType) {
            TipAmountType.FIXED -> TipOption.Fixed(
                id = "fixed_${fullTip.amount}",
                amount = fullTip.amount
            )
            TipAmountType.PERCENT -> TipOption.Percent(
                id = "percent_${fullTip.amount}",
                amount = fullTip.amount,
                percent = fullTip.percent!!,
            )
            TipAmountType.CUSTOM -> null
        }
    }.also {
        tipOptions.addAll(it)
    }

    tipOptions.add(TipOption.Custom(null))

    // Only the first option whose id matches is replaced, and swapping in the passed instance
    // keeps its selected flag and, for Custom, its entered amount.
    val selectedIndex = tipOptions.indexOfFirst { it.id == selected?.id }

    if (selectedIndex != -1 && selected != null) {
        tipOptions[selectedIndex] = selected
    }

    return tipOptions
}
