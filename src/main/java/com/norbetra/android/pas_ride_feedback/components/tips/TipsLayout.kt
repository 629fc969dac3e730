/*
 * Renders the tip section of ride feedback from a TipsState. Expired shows a centred notice with
 * the period in whole hours. TipsOptions shows a title above a toggle group, and AlreadyGiven
 * shows a message naming the driver. Disabled and any other state draw nothing. The toggle items
 * come from an extension that puts NoTip first and the custom tip last. A pick on a Custom item
 * goes to onCustomSelected, and any other pick goes to onTipSelected.
 */
package com.norbetra.android.pas_ride_feedback.components.tips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.formatter.format
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium
import com.norbetra.android.pas_ride_feedback.FeedbackViewModel
import com.norbetra.android.pas_ride_feedback.R
import com.norbetra.android.pas_ride_feedback.model.TipOption
import java.math.BigDecimal

@Composable
@Suppress("CyclomaticComplexMethod")
fun TipsLayout(
    tipState: FeedbackViewModel.TipsState,
    onTipSelected: (TipOption) -> Unit,
    onCustomSelected: (TipOption.Custom) -> Unit,
) {
    when (tipState) {
        is FeedbackViewModel.TipsState.Expired -> {
            // toHours truncates, so a 90-minute period shows as 1 hour.
            val hours = tipState.period.toHours().toInt()
            // hours is passed twice: once to choose the plural form and once as the format
            // argument.
            val text = LocalContext.current.resources.getQuantityString(R.plurals.hours, hours, hours)
            Text(
                text = stringResource(R.string.tip_expired, text),
                color = AppTheme.colors.textTertiary,
                style = AppTheme.typography.normal.medium(),
                textAlign = TextAlign.Center,
            )
        }
        is FeedbackViewModel.TipsState.TipsOptions -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.tip_title),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.normal.medium(),
                )
                Spacer(modifier = Modifier.height(16.dp))

                val data = tipState.toToggleItemData()
                // Custom must be matched before the general TipOption branch, or custom picks
                // would reach onTipSelected.
                ToggleGroup(data) { item ->
                    when (item) {
                        is TipOption.Custom -> onCustomSelected(item)
                        is TipOption -> onTipSelected(item)
                    }
                }
            }
        }
        is FeedbackViewModel.TipsState.AlreadyGiven -> {
            Text(
                text = stringResource(R.string.tip_already_given, tipState.driverName),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.normal.medium(),
                textAlign = TextAlign.Center,
            )
        }
        FeedbackViewModel.TipsState.Disabled -> {}
        else -> {}
    }
}

@Composable
private fun FeedbackViewModel.TipsState.TipsOptions.toToggleItemData(): List<ToggleItemData<TipOption>> {
    // On the right, options is the receiver's property, since the local is not declared yet. The
    // resulting order is NoTip, the given options, then customTip.
    val options = listOf(TipOption.NoTip) + options + customTip
    return options.map { tipOption ->
        val (label: String, actionLabel: String?, weight: Float) = when (tipOption) {
            // NoTip and Custom get weight 1.5f, and amount options get 1f.
            TipOption.NoTip -> Triple(stringResource(R.string.no_tip), null, 1.5f)
            is TipOption.Fixed -> Triple(tipOption.amount.format(), null, 1f)
            is TipOption.Percent -> Triple(
                tipOption.percent.multiply(BigDecimal("100")).toInt().toString() + "%",
                tipOption.amount.format(),
                1f,
            )
            is TipOption.Custom -> {
                // Shows the entered amount when toMoney yields one; otherwise shows the generic
                // custom label.
                val amount = tipOption.toMoney()?.format() ?: stringResource(R.string.custom_tip)
                Triple(amount, null, 1.5f)
            }
        }

        // An item is marked selected when its option equals the state's selected value.
        ToggleItemData(
            firstLine = label,
            secondLine = actionLabel,
            isSelected = tipOption == selected,
            weight = weight,
            value = tipOption,
        )
    }
}
