/*
 * Shows the payer's default tip as a tappable row and, while the state holds tip sheet data, a
 * modal bottom sheet for changing it. DefaultTipRow reads PayerProfilesState to label the current
 * tip and sends events to open or close the sheet. DefaultTipBottomSheet renders the tip options
 * as a toggle group and forwards selections, custom amounts and the save action through the same
 * onEvent callback. Apart from the sheet's animation state and the custom tip dialog flag,
 * everything shown comes from state, so the views change only when the caller recomposes with new
 * state. formatPercent turns stored fractions into whole-number percent labels for both views.
 */
package com.norbetra.android.pas.payment.payer_profiles.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.components.tips.CustomTipDialog
import com.norbetra.android.core.components.tips.ToggleGroup
import com.norbetra.android.core.components.tips.ToggleItemData
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.ExpandMore
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.bottom
import com.norbetra.android.pas.payment.payer_profiles.PayerProfilesEvent
import com.norbetra.android.pas.payment.payer_profiles.PayerProfilesState

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Emits a divider, the tip row and, conditionally, the bottom sheet; roundCorners only changes the
 * row's background shape.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DefaultTipRow(
    state: PayerProfilesState,
    roundCorners: Boolean,
    onEvent: (PayerProfilesEvent) -> Unit,
) {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = AppTheme.colors.strokeNeutralLightest,
    )

    val shape = RoundedCornerShape(16.dp).bottom()
    // The full-width bg0dp box sits behind the bg1dp row, so when the row's corners are rounded
    // the cut-away corners show bg0dp.
    Box(
        modifier = Modifier
            .background(AppTheme.colors.bg0dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Merging descendants makes accessibility services treat the label, value and icon as one
        // element. The background comes before clip, and clip comes before clickable in the chain,
        // so the click ripple is also confined to the rounded shape.
        val background = Modifier.semantics(mergeDescendants = true) {  }.run {
            if (roundCorners) {
                this
                    .background(color = AppTheme.colors.bg1dp, shape = shape)
                    .clip(shape)
            } else {
                this.background(color = AppTheme.colors.bg1dp)
            }
        }
        // Tapping only asks for the sheet to open; it appears once the caller's state gains a
        // non-null tipBottomSheetState.
        Row(
            modifier = background
                .clickable { onEvent(PayerProfilesEvent.ToggleTipBottomSheet(true)) }
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val style = AppTheme.typography
            Text(
                text = stringResource(R.string.payment_profiles_default_tip),
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.textPrimary,
                style = style.normal
            )
            val amount = state.defaultTip?.amount
            val percentage = state.defaultTip?.percentage

            // The branches are checked in order, so a tip with both fields set shows the
            // percentage. A non-null tip with neither field set falls back to the no-tip label,
            // the same as a missing tip.
            val text = when {
                state.defaultTip == null -> stringResource(R.string.no_tip)
                // Percentages are stored as fractions, so 0.15 becomes 15.00 and is shown as "15
                // %".
                percentage != null -> "${formatPercent(percentage.multiply(BigDecimal(100)))}"
                amount != null -> MoneyFormatter.formatPrice(amount)
                else -> stringResource(R.string.no_tip)
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = text,
                    color = AppTheme.colors.textPrimary,
                    style = style.normalBolder
                )
                Icon(
                    imageVector = LtgIcons.ExpandMore,
                    contentDescription = null,
                    tint = AppTheme.colors.iconTertiary,
                )
            }

        }
    }

    // Remembered outside the if, so the same sheet state is reused each time the sheet is shown.
    // skipPartiallyExpanded makes it open fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Visibility is driven only by state. Dismissing sends ToggleTipBottomSheet(false) and does
    // not hide the sheet itself.
    if (state.tipBottomSheetState != null) {
        LtgModalBottomSheet(
            onDismissRequest = { onEvent(PayerProfilesEvent.ToggleTipBottomSheet(false)) },
            sheetState = sheetState,
            handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
            horizontalPadding = 16.dp
        ) {
            DefaultTipBottomSheet(state = state.tipBottomSheetState, onEvent = onEvent)
        }
    }
}


/**
 * Lists the tip options and sends choices back through onEvent. Nothing is saved until the button
 * sends SubmitTipChange.
 */
@Composable
private fun DefaultTipBottomSheet(
    state: PayerProfilesState.TipBottomSheetState,
    onEvent: (PayerProfilesEvent) -> Unit,
) {
    // Plain remember, so the dialog flag resets whenever the sheet leaves composition or the
    // configuration changes.
    val (customTipDialogVisible, toggleCustomTipDialog) = remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        Space(8.dp)

        Text(
            text = stringResource(R.string.payment_profiles_default_tip),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.largeBolder,
        )

        Space(4.dp)

        Text(
            text = stringResource(R.string.payment_profiles_default_tip_explanation),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.small
        )

        Space(16.dp)

        // Each option is selected when it equals state.selectedTipOption. An Amount with no value
        // is labelled as a custom tip without an edit icon. Once it holds a value, it shows the
        // formatted price and the edit icon.
        ToggleGroup(
            items = state.options.map { option ->
                val text = when (option) {
                    is PayerProfilesState.DefaultTipOption.NoTip -> stringResource(R.string.no_tip)
                    is PayerProfilesState.DefaultTipOption.Percent -> formatPercent(option.percent.multiply(BigDecimal(100)))
                    is PayerProfilesState.DefaultTipOption.Amount ->
                        option.amount?.let { MoneyFormatter.formatPrice(it) }
                            ?: stringResource(id = R.string.custom_tip)
                }

                ToggleItemData(
                    firstLine = text,
                    isSelected = option == state.selectedTipOption,
                    weight = when (option) {
                        is PayerProfilesState.DefaultTipOption.NoTip -> ToggleItemData.Weight.BIG
                        is PayerProfilesState.DefaultTipOption.Percent -> ToggleItemData.Weight.NORMAL
                        is PayerProfilesState.DefaultTipOption.Amount -> ToggleItemData.Weight.BIG
                    },
                    source = option,
                    showEditIcon = option is PayerProfilesState.DefaultTipOption.Amount && option.amount != null
                )
            },
            onClicked = {
                // A custom amount is entered through the dialog instead of being selected directly
                if (it is PayerProfilesState.DefaultTipOption.Amount) {
                    toggleCustomTipDialog(true)
                } else {
                    // Other options only update the selection; the choice persists only after the
                    // save button is pressed.
                    onEvent(PayerProfilesEvent.TipOptionSelected(it))
                }
            }
        )

        Space(16.dp)

        LtgButton(
            text = stringResource(id = R.string.payment_profiles_default_tip_save),
            style = LtgButtonStyle.Primary,
            onClick = { onEvent(PayerProfilesEvent.SubmitTipChange) }
        )

        Space(8.dp)
    }

    if (customTipDialogVisible) {
        // Pre-fills the dialog with the first Amount option's value. This is null if there is no
        // Amount option or it has no value yet.
        val amount = state.options.filterIsInstance(PayerProfilesState.DefaultTipOption.Amount::class.java)
            .firstOrNull()
            ?.amount

        // Confirm sends the entered amount and then closes the dialog; dismiss closes it without
        // sending any event.
        CustomTipDialog(
            initialValue = amount,
            maxTipAmount = state.maxTipAmount,
            onConfirm = {
                onEvent(PayerProfilesEvent.UpdateCustomTip(it))
                toggleCustomTipDialog(false)
            },
            onDismiss = { toggleCustomTipDialog(false) }
        )
    }
}


/**
 * Returns an empty string for null. The pattern has no fraction digits, so DecimalFormat rounds
 * half-even to a whole number: 12.5 gives "12 %", 13.5 gives "14 %". Separators follow the default
 * locale.
 */
private fun formatPercent(value: BigDecimal?): String {
    if (value == null) return ""
    val formatter = DecimalFormat("#,##")
    return "${formatter.format(value)} %"
}
