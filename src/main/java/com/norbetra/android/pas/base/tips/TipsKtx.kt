package com.norbetra.android.pas.base.tips

import com.norbetra.android.pas_open_api.models.FullTip
import com.norbetra.android.pas_open_api.models.TipAmountType

/**
 * Converts payload provided via b4f API as a list of [FullTip] to a list of [TipOption].
 * Optionally prepends a [TipOption.NoTip] option (see [includeNoTip]), appends a [TipOption.Custom] option
 * and replaces the option with the same id as [selected] by [selected].
 */
fun List<FullTip>.toOptions(
    includeNoTip: Boolean,
    selected: TipOption?
): List<TipOption> {
    val result = mutableListOf<TipOption>()
    val tips = mutableListOf<TipOption>()
    // Throws on an empty list. The first tip's currency is also used for the appended Custom
    // option.
    val ccy = first().amount.ccy
    if (includeNoTip) result.add(TipOption.NoTip())
    forEach {
        when (it.amountType) {
            TipAmountType.FIXED -> {
                // Convert payload to a Fixed tip option
                tips += TipOption.Fixed(
                    id = "fixed_${it.amount}",
                    amount = it.amount
                )
            }

            TipAmountType.PERCENT -> {
                // Convert payload to a Percent tip option
                tips += TipOption.Percent(
                    id = "percent_${it.amount}",
                    amount = it.amount,
                    percent = it.percent!!
                )
            }


            TipAmountType.CUSTOM -> Unit // A Custom tip is added to the end of the list
        }
    }
    // Payload CUSTOM entries are dropped, and the list always ends with one empty Custom.
    result.addAll(tips)
    // Add a Custom tip to the end of the list
    result += TipOption.Custom(null, ccy)
    // update selected item
    val index =
        result.indexOfFirst { item -> item.id == selected?.id }.takeIf { it != -1 } ?: -1
    // Only the first id match is replaced by selected, which keeps its own state, such as a Custom
    // value. A null or unmatched selected changes nothing.
    if (index != -1) {
        selected?.let { toTipItem -> result[index] = toTipItem }
    }
    return result
}
