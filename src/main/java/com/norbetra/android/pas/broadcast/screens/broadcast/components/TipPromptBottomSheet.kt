/*
 * Shows a modal bottom sheet where the user picks one of two fixed tip amounts and then confirms
 * it. TipPromptBottomSheet wraps the content in LtgModalBottomSheet. While isLoading is true, it
 * blocks back-press and drag dismissal and swallows the confirm and close callbacks.
 * BottomSheetContent keeps the current selection as remembered local state and passes it to each
 * TipItem row. It also derives the confirm button's label and enabled state from that selection.
 * Tapping a row only toggles the selection; a tip reaches onTipSelected only when the button is
 * pressed with an amount selected.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R as CoreR
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.close
import com.norbetra.android.core.icons.LargeTip
import com.norbetra.android.core.icons.Tip
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.broadcast.R

@Composable
fun TipPromptBottomSheet(isLoading: Boolean, onTipSelected: (Int) -> Unit, onDismiss: () -> Unit) {
    // skipPartiallyExpanded = true makes the sheet open straight to its expanded height instead of
    // stopping at a partial state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    LtgModalBottomSheet(
        onDismiss,
        sheetState,
        // While the tip is being sent the sheet cannot be dismissed.
        shouldDismissOnBackPress = !isLoading,
        sheetGesturesEnabled = !isLoading,
    ) {
        // These guards cover taps inside the content. Disabling gestures and back press does not
        // stop the close icon or the confirm button from firing.
        BottomSheetContent({ if (!isLoading) onTipSelected(it) }, { if (!isLoading) onDismiss() })
    }
}

@Composable
private fun BottomSheetContent(onTipConfirmed: (Int) -> Unit, onDismiss: () -> Unit) {
    // Null means no tip is picked. The value survives recompositions while the sheet stays shown,
    // but it is lost when this composable leaves composition.
    val selectedTipAmount = remember { mutableStateOf<Int?>(null) }

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The close icon sits at the Box's start while the title is centered across the full
        // width. The title therefore stays centered on the sheet rather than in the space beside
        // the icon.
        Box(modifier = Modifier.fillMaxWidth()) {
            Icon(
                imageVector = LtgIcons.close,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onDismiss),
                contentDescription = stringResource(CoreR.string.accessibility_close),
                tint = AppTheme.colors.iconPrimary
            )
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .semantics { heading() },
                text = stringResource(R.string.broadcast_tip_prompt_title),
                style = AppTheme.typography.largeBolder,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.textPrimary
            )
        }
        Text(
            text = stringResource(R.string.broadcast_tip_prompt_description),
            style = AppTheme.typography.small,
            color = AppTheme.colors.textSecondary,
        )
        // Tapping the already selected tip clears the selection
        val onTipClick = { amount: Int ->
            selectedTipAmount.value = if (selectedTipAmount.value == null || selectedTipAmount.value != amount) {
                // With 50 selected, tapping 150 yields 150, and tapping 50 again yields null.
                amount
            } else null
        }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both rows share onTipClick and a single selection value, so at most one row is
            // highlighted at a time.
            TipItem(50, LtgIcons.Tip, stringResource(R.string.broadcast_tip_small_tip_description), selectedTipAmount.value, onTipClick)
            TipItem(150, LtgIcons.LargeTip, stringResource(R.string.broadcast_tip_big_tip_description), selectedTipAmount.value, onTipClick)
        }
        // With 150 selected, formatPrice(150.0, "CZK") is inserted into
        // broadcast_tip_add_tip_argS. With nothing selected, the plain broadcast_tip_add_tip label
        // is used.
        val buttonTitle = selectedTipAmount.value?.let {
            stringResource(R.string.broadcast_tip_add_tip_argS, MoneyFormatter.formatPrice(it.toDouble(), "CZK"))
        } ?: stringResource(R.string.broadcast_tip_add_tip)

        // The button is disabled until a tip is chosen. The let in onClick also ensures
        // onTipConfirmed is never called without an amount.
        LtgButton(
            Modifier.fillMaxWidth(),
            text = buttonTitle,
            style = LtgButtonStyle.Primary,
            enabled = selectedTipAmount.value != null,
            onClick = { selectedTipAmount.value?.let { onTipConfirmed(it) } },
        )
    }
}

@Composable
private fun TipItem(amount: Int, icon: ImageVector, subtitle: String, selectedAmount: Int?, onClicked: (Int) -> Unit) {
    // A null selection matches no row, so every row starts unselected.
    val isSelected = selectedAmount == amount

    // Border and clip come before clickable, so the ripple is clipped to the rounded shape.
    // Padding comes last, so it lies inside the clickable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                Modifier
                    .border(
                        width = if (isSelected) 2.dp else 1.dp,
                        color = if (isSelected) AppTheme.colors.strokeBrand else AppTheme.colors.strokeNeutralLighter,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        color = if (isSelected) AppTheme.colors.surfaceBrandInverted else Color.Transparent,
                    )
            )
            .clickable(onClick = { onClicked(amount); })
            .semantics { this.selected = isSelected }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative and has no content description, so the row's texts carry its
        // meaning for accessibility.
        Icon(
            imageVector = icon,
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            tint = if (isSelected) AppTheme.colors.iconBrand else AppTheme.colors.iconPrimary
        )
        Space(16.dp)
        Column {
            // A selected row switches to the bolder style and the brand color; unselected rows use
            // the normal style and the primary color.
            Text(
                text = stringResource(R.string.tip_argS, MoneyFormatter.formatPrice(amount.toDouble(), "CZK")),
                style = if (isSelected) AppTheme.typography.normalBolder else AppTheme.typography.normal,
                color = if (isSelected) AppTheme.colors.textBrand else AppTheme.colors.textPrimary
            )
            Space(2.dp)
            Text(
                text = subtitle,
                style = AppTheme.typography.xSmall,
                color = AppTheme.colors.textSecondary,
            )
        }
    }
}

@DayNightPreview
@Composable
private fun TipPromptBottomSheetPreview() {
    // The preview opens with the sheet visible. Dismissing it hides the sheet, and the Show button
    // brings it back.
    val showSheet = remember { mutableStateOf(true) }
    AppTheme {
        Box(Modifier.fillMaxSize()) {
            LtgButton(Modifier.align(Alignment.Center), text = "Show", style = LtgButtonStyle.Primary) {
                showSheet.value = true
            }
            if (showSheet.value) {
                // Because isLoading is false, the sheet can be dismissed; the empty tip callback
                // means confirming does nothing.
                TipPromptBottomSheet(false, {}) {
                    showSheet.value = false
                }
            }
        }
    }
}
