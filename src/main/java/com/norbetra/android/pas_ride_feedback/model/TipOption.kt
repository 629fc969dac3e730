/*
 * Sealed set of tip choices: none, a fixed amount, a percentage with its amount, or a custom
 * entry.
 */
package com.norbetra.android.pas_ride_feedback.model

import com.norbetra.android.open_api.generated.models.Money
import java.math.BigDecimal

sealed class TipOption {
    object NoTip : TipOption()
    data class Fixed(val amount: Money) : TipOption()
    data class Percent(
        val amount: Money,
        val percent: BigDecimal,
    ) : TipOption()

    data class Custom(
        val value: BigDecimal?,
        val ccy: String,
    ) : TipOption() {
        /**
         * Returns null until a custom value is set.
         */
        fun toMoney(): Money? = value?.let { Money(it, ccy) }
    }
}
