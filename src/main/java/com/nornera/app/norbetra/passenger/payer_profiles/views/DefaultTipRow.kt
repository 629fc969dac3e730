/*
 * Shows the default-tip setting of a payer profile as a clickable row and a modal bottom sheet for
 * changing it. DefaultTipRow reads PayerProfilesState and sends a ToggleTipBottomSheet event when
 * clicked. It composes the sheet only while tipBottomSheetState is non-null. In the sheet, fixed
 * options are sent as TipOptionSelected, the amount option opens CustomTipDialog, whose result is
 * sent as UpdateCustomTip, and the save button sends SubmitTipChange. Every change goes out
 * through onEvent; the only thing held locally is whether the custom tip dialog is visible.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesEvent
import com.nornera.app.norbetra.passenger.payer_profiles.PayerProfilesState
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.bottomsheet.LtgBottomSheetDefaults
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.components.tips.CustomTipDialog
import com.norbetra.android.core.components.tips.ToggleGroup
import com.norbetra.android.core.components.tips.ToggleItemData
import com.norbetra.android.core.formatter.MoneyFormatterObject
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.expandMore
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.bottom

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Draws an inset divider, then the row. When highlighted is true, the row gets rounded bottom
 * corners so it can end a grouped block.
 */
@Composable
fun DefaultTipRow(
    data: PayerProfilesState,
    highlighted: Boolean,
    onEvent: (PayerProfilesEvent) -> Unit,
) {
    HorizontalDivider(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        color = AppTheme.colors.strokeNeutralLightest
    )
    val shapes = RoundedCornerShape(16.dp).bottom()
    // The Box paints bg0dp behind the row, so the cut-off corners of a highlighted row show that
    // colour instead of bg1dp.
    Box(
        modifier = Modifier
            .background(
                color = AppTheme.colors.bg0dp
            )
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.let {
                // Clipping comes before clickable in the chain, so the click ripple is also
                // clipped to the rounded bottom corners. A row that isn't highlighted keeps a
                // plain rectangle.
                if (highlighted)
                    it.background(
                        color = AppTheme.colors.bg1dp,
                        shape = shapes
                    ).clip(shapes)

                else it.background(color = AppTheme.colors.bg1dp)
            }
                .clickable {
                    // The click only asks for the sheet to open. The sheet appears once the state
                    // holder sets tipBottomSheetState, which is checked further down.
                    onEvent(
                        PayerProfilesEvent.ToggleTipBottomSheet(isOpened = true),
                    )
                }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(com.nornera.app.norbetra.passenger.R.string.payment_profiles_default_tip),
                style = AppTheme.typography.normal,
                color = AppTheme.colors.textPrimary,
            )
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val tip = data.defaultTip
                val tipAmount = tip?.amount
                val tipPercentage = tip?.percentage
                // Percentage is checked before amount, so a tip that has both is shown as a
                // percent. For example, a percentage of 0.15 becomes 15.00 and is shown as "15 %".
                // A tip with neither value falls back to the no-tip text, the same as a null tip.
                val text = when {
                    tip == null -> stringResource(com.nornera.app.norbetra.passenger.R.string.no_tip)
                    tipPercentage != null -> formatPercent(tipPercentage.multiply(BigDecimal(100)))
                    tipAmount != null -> MoneyFormatterObject.formatPrice(tipAmount)
                    else -> stringResource(com.nornera.app.norbetra.passenger.R.string.no_tip)
                }
                Text(
                    text = text,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.normalBolder,
                )
                Icon(
                    imageVector = LtgIcons.expandMore,
                    contentDescription = null,
                    tint = AppTheme.colors.iconTertiary,
                )
            }
        }
    }

    // The sheet state is remembered on every composition, not inside the let, so that it persists
    // across compositions whether or not the sheet is shown. Skipping the partial state makes the
    // sheet open fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Closing the sheet only sends ToggleTipBottomSheet(false). The sheet leaves composition when
    // the state holder clears tipBottomSheetState.
    data.tipBottomSheetState?.let { tipSheetState ->
        LtgModalBottomSheet(
            onDismissRequest = {
                onEvent(PayerProfilesEvent.ToggleTipBottomSheet(isOpened = false))
            },
            sheetState = sheetState,
            handleVisibility = LtgBottomSheetDefaults.HandleVisibility.VISIBLE,
            horizontalPadding = 16.dp,
        ) {
            DefaultTipBottomSheet(
                state = tipSheetState,
                onEvent = onEvent,
            )
        }
    }
}

@Composable
private fun DefaultTipBottomSheet(
    state: PayerProfilesState.TipBottomSheetState,
    onEvent: (PayerProfilesEvent) -> Unit,
) {
    // Dialog visibility is kept here, not in PayerProfilesState, so it resets whenever the sheet
    // leaves composition.
    val showCustomTip = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Space(8.dp)

        Text(
            text = stringResource(com.nornera.app.norbetra.passenger.R.string.payment_profiles_default_tip),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.largeBolder,
        )

        Space(4.dp)

        Text(
            text = stringResource(com.nornera.app.norbetra.passenger.R.string.payment_profiles_default_tip_explanation),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.small,
        )

        Space(16.dp)

        // An option shows as selected only if it equals state.selectedTipOption. A click therefore
        // changes nothing on screen until the state holder sends back new state. An Amount option
        // with a null amount is labelled as a custom tip and is not bold. Once an amount is set,
        // its formatted price is shown in bold.
        ToggleGroup(
            items = state.options.map {
                ToggleItemData(
                    text = when (it) {
                        is PayerProfilesState.DefaultTipOption.NoTip -> stringResource(
                            com.nornera.app.norbetra.passenger.R.string.no_tip
                        )

                        is PayerProfilesState.DefaultTipOption.Percent -> formatPercent(it.percent.multiply(BigDecimal(100)))
                        is PayerProfilesState.DefaultTipOption.Amount -> it.amount?.let(MoneyFormatterObject::formatPrice) ?: stringResource(
                            com.nornera.app.norbetra.passenger.R.string.custom_tip
                        )
                    },
                    isSelected = it == state.selectedTipOption,
                    weight = when (it) {
                        is PayerProfilesState.DefaultTipOption.NoTip -> ToggleItemData.Weight.BIG
                        is PayerProfilesState.DefaultTipOption.Percent -> ToggleItemData.Weight.NORMAL
                        is PayerProfilesState.DefaultTipOption.Amount -> ToggleItemData.Weight.BIG
                    },
                    data = it,
                    isBold = it is PayerProfilesState.DefaultTipOption.Amount && it.amount != null
                )
            },
            onItemClick = {
                // The amount option opens the custom tip dialog instead of being selected directly
                if (it is PayerProfilesState.DefaultTipOption.Amount) {
                    showCustomTip.value = true
                } else {
                    // No tip and percent options go straight to the state holder, which records
                    // the selection.
                    onEvent(PayerProfilesEvent.TipOptionSelected(option = it))
                }
            }
        )

        Space(16.dp)

        // SubmitTipChange carries no payload, so the value saved is whatever selection the state
        // holds at that moment.
        LtgButton(
            text = stringResource(com.nornera.app.norbetra.passenger.R.string.payment_profiles_default_tip_save),
            style = LtgButtonStyle.Primary,
            onClick = {
                onEvent(PayerProfilesEvent.SubmitTipChange)
            }
        )

        Space(8.dp)
    }

    if (showCustomTip.value) {
        // The dialog is prefilled with the first Amount option in the list. The prefill is null if
        // the list has no Amount option or if its amount is null.
        CustomTipDialog(
            preselectedTip = state.options.firstNotNullOfOrNull { (it as? PayerProfilesState.DefaultTipOption.Amount) }?.amount,
            maxTip = state.maxTipAmount,
            onApply = {
                onEvent(PayerProfilesEvent.UpdateCustomTip(it))
                showCustomTip.value = false
            },
            onDismiss = {
                showCustomTip.value = false
            }
        )
    }
}

/**
 * Callers pass the fraction already multiplied by 100. The pattern has no fraction part, so
 * DecimalFormat rounds to a whole number using its default half-even mode. For example, 12.5 gives
 * "12 %" and 13.5 gives "14 %". A null value returns an empty string.
 */
private fun formatPercent(value: BigDecimal?): String {
    value ?: return ""
    return DecimalFormat("#,##").format(value) + " %"
}
