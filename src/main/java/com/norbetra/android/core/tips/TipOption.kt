/*
 * Models the tip choices shown as toggle items. Each option is an immutable value that can turn
 * itself into a FullTip for sending and into ToggleItemData for display. Changing the selection
 * returns a new copy through select, so callers must swap the old instance out of their list.
 * Custom and NoTip have fixed ids, while Fixed and Percent take ids from the caller, so a rebuilt
 * list can restore a prior selection by id.
 */
package com.norbetra.android.core.tips

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norbetra.android.core.R
import com.norbetra.android.core.utils.newFormat
import com.norbetra.android.open_api.generated.models.FullTip
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.TipAmountType
import java.math.BigDecimal

/**
 * Because the class is sealed and its subclasses are nested, a when over TipOption can cover all
 * four cases without an else.
 */
sealed class TipOption private constructor(
    open val isSelected: Boolean,
    open val id: String
) {
    /**
     * Null when there is no amount: NoTip always, and Custom until a value is entered.
     */
    abstract val amount: Money?
    abstract fun select(isSelected: Boolean): TipOption
    /**
     * Returns null when there is nothing to send, as for NoTip or a Custom with no value.
     */
    abstract fun toB4f(): FullTip?

    @Composable
    abstract fun toItemData(): ToggleItemData<TipOption>

    data class Fixed(
        override val id: String,
        override val amount: Money,
        override val isSelected: Boolean = false
    ) : TipOption(isSelected, id = id) {
        // copy keeps id and amount and changes only the selection flag.
        override fun select(isSelected: Boolean): TipOption {
            return copy(isSelected = isSelected)
        }

        override fun toB4f(): FullTip {
            return FullTip(amount, TipAmountType.FIXED)
        }

        @Composable
        override fun toItemData(): ToggleItemData<TipOption> {
            return ToggleItemData(
                title = amount.newFormat(),
                isSelected = isSelected,
                weight = ToggleItemData.Weight.NORMAL,
                data = this
            )
        }
    }

    data class Custom(
        val value: BigDecimal?,
        val ccy: String,
        override val isSelected: Boolean = false
    ) : TipOption(isSelected, id = "custom_id") {
        /**
         * Computed on each read, so it follows value: value 5 with ccy "EUR" gives Money(5,
         * "EUR").
         */
        override val amount: Money?
            get() = value?.let { Money(value = it, ccy = ccy) }

        // Deselecting drops the entered value
        override fun select(isSelected: Boolean): TipOption {
            // Selecting keeps the current value, which is null if the option was deselected
            // before.
            return copy(value = if (isSelected) value else null, isSelected = isSelected)
        }

        override fun toB4f(): FullTip? {
            val value = value
            return value?.let { FullTip(Money(value = it, ccy = ccy), TipAmountType.CUSTOM) }
        }

        @Composable
        override fun toItemData(): ToggleItemData<TipOption> {
            val amount = amount
            val value = value
            // Shows the custom_tip label while no value is entered, and the formatted amount once
            // there is one.
            val titleText = when {
                value == null -> stringResource(R.string.custom_tip)
                amount != null -> amount.newFormat()
                else -> ""
            }
            // Custom and NoTip use the BIG weight, while Fixed and Percent use NORMAL.
            return ToggleItemData(
                title = titleText,
                isSelected = isSelected,
                weight = ToggleItemData.Weight.BIG,
                data = this
            )
        }
    }

    data class Percent(
        override val id: String,
        override val amount: Money,
        val percent: BigDecimal,
        override val isSelected: Boolean = false
    ) : TipOption(isSelected, id = id) {
        override fun select(isSelected: Boolean): TipOption {
            return copy(isSelected = isSelected)
        }

        override fun toB4f(): FullTip {
            return FullTip(amount, TipAmountType.PERCENT, percent)
        }

        @Composable
        override fun toItemData(): ToggleItemData<TipOption> {
            // percent is a fraction, scaled by 100 and truncated by toInt, so 0.15 shows as 15%
            // and 0.125 as 12%. The subtitle shows the money amount.
            return ToggleItemData(
                title = "${(percent * BigDecimal(100)).toInt()}%",
                subtitle = amount.newFormat(),
                isSelected = isSelected,
                weight = ToggleItemData.Weight.NORMAL,
                data = this
            )
        }
    }

    data class NoTip(override val isSelected: Boolean = false) : TipOption(isSelected, "none_id") {
        override fun select(isSelected: Boolean): TipOption {
            return copy(isSelected)
        }

        override val amount: Money? = null
        override fun toB4f(): Nothing? {
            return null
        }

        @Composable
        override fun toItemData(): ToggleItemData<TipOption> {
            return ToggleItemData(
                title = stringResource(R.string.no_tip),
                isSelected = isSelected,
                weight = ToggleItemData.Weight.BIG,
                data = this
            )
        }
    }
}
