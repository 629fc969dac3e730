/*
 * Describes one tip: its money amount, an optional percentage, and how that amount was chosen.
 */
package com.norbetra.api.model.rating

import com.norbetra.api.model.value.Money
import java.math.BigDecimal

data class FullTip(
    val amount: Money,
    val percent: BigDecimal? = null,
    val amountType: TipAmountType?
) {
    enum class TipAmountType {
        FIXED,
        PERCENT,
        CUSTOM
    }
}
