/*
 * Models the tip choices a user toggles between as immutable variants that differ in how they
 * display and what they send. Each variant carries a selection flag and an id, and select returns
 * a copy with the flag changed instead of mutating, so callers update option lists by replacing
 * entries. toB4f turns an option into the FullTip model, or null when there is no tip to send.
 * toItemData builds the ToggleItemData a toggle renders, and must run inside composition because
 * it reads string resources.
 */
package com.norbetra.android.core.components.tips

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.R
import com.norbetra.android.core.components.tips.ToggleItemData.Weight
import com.norbetra.android.core.formatter.newFormat
import com.norbetra.android.open_api.generated.models.FullTip
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.TipAmountType
import java.math.BigDecimal

/**
 * Ids identify an option across rebuilt lists; NoTip and Custom use constant ids, so any two
 * instances of one of them count as the same option.
 */
sealed class TipOption(open val isSelected: Boolean, open val id: String) {

    abstract val amount: Money?

    abstract fun select(isSelected: Boolean): TipOption

    /**
     * Null means nothing to send: NoTip always returns null, and Custom does until an amount is
     * entered.
     */
    abstract fun toB4f(): FullTip?

    @Composable
    abstract fun toItemData(): ToggleItemData<TipOption>

    data class NoTip(
        override val isSelected: Boolean = false
    ) : TipOption(isSelected = isSelected, "none_id") {
        override val amount: Money? = null

        override fun toB4f(): Nothing? = null

        override fun select(isSelected: Boolean): NoTip = copy(isSelected)

        @Composable
        override fun toItemData(): ToggleItemData<TipOption> {
            return ToggleItemData(
                stringResource(R.string.no_tip),
                null,
                isSelected,
                Weight.BIG,
                this,
                false
            )
        }
    }

    data class Fixed(
        override val id: String,
        override val amount: Money,
        override val isSelected: Boolean = false
    ) :
        TipOption(isSelected, id = id) {
        override fun select(isSelected: Boolean): Fixed = copy(isSelected = isSelected)

        override fun toB4f(): FullTip =
            FullTip(amount = amount, amountType = TipAmountType.FIXED)

        @Composable
        override fun toItemData(): ToggleItemData<TipOption> {
            return ToggleItemData(
                amount.newFormat(),
                null,
                isSelected,
                Weight.NORMAL,
                this,
                false
            )
        }
    }

    data class Percent(
        override val id: String,
        override val amount: Money,
        val percent: BigDecimal,
        override val isSelected: Boolean = false
    ) :
        TipOption(isSelected, id = id) {
        override fun select(isSelected: Boolean): Percent = copy(isSelected = isSelected)

        override fun toB4f(): FullTip =
            FullTip(amount = amount, amountType = TipAmountType.PERCENT, percent = percent)

        @Composable
        override fun toItemData(): ToggleItemData<TipOption> {

            // The label is the percent scaled to a whole number, truncating, so 0.125 becomes 12.5
            // and shows as "12%"; the formatted money amount goes in the second text slot.
            return ToggleItemData(
                "${percent.multiply(BigDecimal(100)).toInt()}%",
                amount.newFormat(),
                isSelected,
                Weight.NORMAL,
                this,
                false
            )
        }
    }

    data class Custom(
        override val amount: Money?,
        override val isSelected: Boolean = false
    ) :
        TipOption(isSelected, id = "custom_id") {
        override fun select(isSelected: Boolean): Custom = copy(isSelected = isSelected)

        override fun toB4f(): FullTip? =
            amount?.let { FullTip(amount = amount, amountType = TipAmountType.CUSTOM) }

        @Composable
        override fun toItemData(): ToggleItemData<TipOption> {

            // The generic custom-tip label is shown until an amount exists, and the last argument
            // below is true only once an amount is set.
            val text = amount?.let { it.newFormat() }
                ?: stringResource(R.string.custom_tip)

            return ToggleItemData(
                text,
                null,
                isSelected,
                Weight.BIG,
                this,
                amount != null
            )
        }
    }
}
