/*
 * Shows a modal bottom sheet where the user picks one of two tip amounts, 50 or 150, formatted as
 * CZK, and confirms it with a button that passes the chosen amount to onTipSelected. The close
 * icon and any dismiss request from the sheet call onDismiss. The selected tip is held as state in
 * BottomSheetContent and passed down to each TipItem, which compares it with its own amount to
 * choose its look. Each item reports taps back through one shared onSelect callback. A preview
 * hosts the sheet behind a show flag that a button can set again.
 */
package com.norbetra.android.pas.broadcast.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.bottomsheet.LtgModalBottomSheet
import com.norbetra.android.core.formatter.MoneyFormatterObject
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.close
import com.norbetra.android.core.icons.largeTip
import com.norbetra.android.core.icons.tip
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.broadcast_new.R

@Composable
fun TipPromptBottomSheet(
    hideDragHandle: Boolean,
    onTipSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    LtgModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        topPadding = 0.dp,
        showDragHandle = !hideDragHandle,
    ) {
        BottomSheetContent(onTipSelected, onDismiss)
    }
}

@Composable
private fun BottomSheetContent(
    onTipSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The Box stacks the close icon at the start over a full-width title centered on the Box,
        // so the title stays centered across the whole sheet instead of in the space left beside
        // the icon.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Icon(
                LtgIcons.close, null, Modifier
                    .size(24.dp)
                    .clickable(onClick = onDismiss),
                tint = AppTheme.colors.iconPrimary
            )
            Text(
                stringResource(R.string.broadcast_tip_prompt_title),
                Modifier.align(Alignment.Center),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.largeBolder,
                textAlign = TextAlign.Center
            )
        }
        Text(
            stringResource(R.string.broadcast_tip_prompt_description),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.small
        )
        // The selection starts as null, so the confirm button starts disabled. remember keeps the
        // selection across recompositions but not after the content leaves composition, so
        // reopening the sheet starts with nothing selected.
        val selectedTip = remember { mutableStateOf<Int?>(null) }
        // Selecting the already selected tip clears the selection
        val onSelect: (Int) -> Unit = {
            selectedTip.value =
                if (selectedTip.value == null || selectedTip.value != it) it else null
        }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both items read the same selectedTip.value and write through the same onSelect, so
            // at most one item is selected at a time.
            TipItem(
                50,
                LtgIcons.tip,
                stringResource(R.string.broadcast_tip_small_tip_description),
                selectedTip.value,
                onSelect
            )
            TipItem(
                150,
                LtgIcons.largeTip,
                stringResource(R.string.broadcast_tip_big_tip_description),
                selectedTip.value,
                onSelect
            )
        }
        // With 150 selected, the label becomes the add-tip-with-amount string, using
        // formatPrice(150, "CZK"). The !! is reached only inside the non-null branch of the same
        // expression. The onClick uses let, so a null selection makes no call even though the
        // button is already disabled then.
        LtgButton(
            modifier = Modifier.fillMaxWidth(),
            text = if (selectedTip.value != null) stringResource(
                R.string.broadcast_tip_add_tip_argS,
                MoneyFormatterObject.formatPrice(selectedTip.value!!, "CZK")
            ) else stringResource(R.string.broadcast_tip_add_tip),
            style = LtgButtonStyle.Primary,
            enabled = selectedTip.value != null,
            onClick = {
                selectedTip.value?.let { onTipSelected(it) }
            })
    }
}

@Composable
private fun TipItem(
    amount: Int,
    icon: ImageVector,
    description: String,
    selectedTip: Int?,
    onSelect: (Int) -> Unit,
) {
    // Selection is decided by comparing amounts, so two items with the same amount would both show
    // as selected.
    val selected = selectedTip == amount
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = if (selected) 2.dp else 1.dp,
                color = if (selected) AppTheme.colors.strokeBrand else AppTheme.colors.strokeNeutralLighter,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .background(if (selected) AppTheme.colors.surfaceBrandInverted else Color.Transparent)
            .clickable(onClick = { onSelect(amount) })
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon tint, title colour and weight change with selected. The description text looks
        // the same in both states.
        Icon(
            icon,
            null,
            Modifier.size(24.dp),
            tint = if (selected) AppTheme.colors.iconBrand else AppTheme.colors.iconPrimary
        )
        Space(16.dp)
        Column {
            Text(
                stringResource(
                    R.string.tip_argS,
                    MoneyFormatterObject.formatPrice(amount, "CZK")
                ),
                color = if (selected) AppTheme.colors.textBrand else AppTheme.colors.textPrimary,
                style = if (selected) AppTheme.typography.normalBolder else AppTheme.typography.normal
            )
            Space(2.dp)
            Text(
                description,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.xSmall
            )
        }
    }
}

@DayNightPreview
@Composable
private fun TipPromptBottomSheetPreview() {
    // show starts as true, so the preview renders with the sheet open. Dismissing it sets show to
    // false, and the Show button behind it sets show back to true.
    val show = remember { mutableStateOf(true) }
    AppTheme {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            LtgButton(
                Modifier.align(Alignment.Center),
                text = "Show",
                style = LtgButtonStyle.Primary
            ) { show.value = true }
            if (show.value) {
                TipPromptBottomSheet(
                    false,
                    {},
                    { show.value = false }
                )
            }
        }
    }
}
