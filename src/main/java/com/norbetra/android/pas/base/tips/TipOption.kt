/*
 * Models the tip choices offered in a toggle list as immutable options: no tip, a custom amount, a
 * fixed amount and a percent. Each option turns itself into a FullTip for the API through toB4f
 * and into ToggleItemData for Compose through toItemData. Selection changes go through select,
 * which returns a modified copy.
 */
package com.norbetra.android.pas.base.tips

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.basepas.R
import com.norbetra.android.basepas.utils.newFormat
import com.norbetra.android.pas_open_api.models.FullTip
import com.norbetra.android.pas_open_api.models.Money
import com.norbetra.android.pas_open_api.models.TipAmountType
import java.math.BigDecimal

/**
 * The id is what toOptions matches on when it swaps a stored selection into a freshly built list,
 * so equal ids mean the same choice.
 */
sealed class TipOption(
    open val isSelected: Boolean,
    open val id: String
) {

    /**
     * Returns a new instance, so callers must keep the result; the receiver is left unchanged.
     */
    abstract fun select(isSelected: Boolean): TipOption
    abstract val amount: Money?
    abstract fun toB4f(): FullTip?

    data class NoTip(override val isSelected: Boolean = false) : TipOption(isSelected, "none_id") {

        override val amount: Money?
            get() = null

        override fun select(isSelected: Boolean): NoTip {
            return this.copy(isSelected = isSelected)
        }

        // Null means no tip is sent, the same result a Custom option gives before a value is
        // entered.
        override fun toB4f(): FullTip? {
            return null
        }

        @Composable
        override fun toItemData(): ToggleItemData<TipOption> {
            // NoTip and Custom use the BIG weight, while Fixed and Percent use NORMAL.
            return ToggleItemData(
                label = stringResource(R.string.no_tip),
                subLabel = null,
                isSelected = isSelected,
                weight = ToggleItemData.Weight.BIG,
                data = this
            )
        }
    }

    data class Custom(
        val value: BigDecimal?,
        val ccy: String,
        override val isSelected: Boolean = false
    ) : TipOption(isSelected, "custom_id") {
        override val amount: Money?
            get() = value?.let { Money(it, ccy) }

        /**
         * Deselecting clears value, so picking Custom again starts empty and shows the generic
         * custom label, while selecting keeps any value already entered.
         */
        override fun select(isSelected: Boolean): Custom {
            return this.copy(
                value = value.takeIf { isSelected },
                isSelected = isSelected
            )
        }

        /**
         * Yields null until a value exists, so a selected but empty Custom sends no tip.
         */
        override fun toB4f(): FullTip? {
            return value?.let {
                FullTip(
                    amount = Money(it, ccy),
                    amountType = TipAmountType.CUSTOM
                )
            }
        }

        @Composable
        override fun toItemData(): ToggleItemData<TipOption> {
            // Shows the formatted entered amount, falling back to the custom_tip string when value
            // is null.
            val label = value?.let { Money(it, ccy).newFormat() }
                ?: stringResource(R.string.custom_tip)
            return ToggleItemData(
                label = label,
                subLabel = null,
                isSelected = isSelected,
                weight = ToggleItemData.Weight.BIG,
                data = this
            )
        }

    }

    /**
     * Built by toOptions with an id of "fixed_" followed by the amount's string form.
     */
    data class Fixed(
        override val id: String,
        override val amount: Money,
        override val isSelected: Boolean = false
    ) : TipOption(isSelected, id) {

        override fun select(isSelected: Boolean): Fixed {
            return this.copy(isSelected = isSelected)
        }

        override fun toB4f(): FullTip {
            return FullTip(
                amount = amount,
                amountType = TipAmountType.FIXED
            )
        }

        @Composable
        override fun toItemData(): ToggleItemData<TipOption> {
            return ToggleItemData(
                label = amount.newFormat(),
                subLabel = null,
                isSelected = isSelected,
                weight = ToggleItemData.Weight.NORMAL,
                data = this
            )
        }


    }

    /**
     * percent is a fraction, and amount already holds the resulting money value, so nothing is
     * recomputed here.
     */
    data class Percent(
        override val id: String,
        override val amount: Money,
        val percent: BigDecimal,
        override val isSelected: Boolean = false,
    ) : TipOption(isSelected, id) {

        override fun select(isSelected: Boolean): Percent {
            return this.copy(isSelected = isSelected)
        }

        override fun toB4f(): FullTip {
            return FullTip(
                amount = amount,
                amountType = TipAmountType.PERCENT,
                percent = percent
            )
        }

        @Composable
        override fun toItemData(): ToggleItemData<TipOption> {
            return ToggleItemData(
                label = "${(percent * BigDecimal(100)).toInt()}%",
                subLabel = amount.newFormat(),
                isSelected = isSelected,
                weight = ToggleItemData.Weight.NORMAL,
                data = this
            )
        }
    }

    /**
     * Composable because implementations read string resources through stringResource.
     */
    @Composable
    abstract fun toItemData(): ToggleItemData<TipOption>
}
