/*
 * Wraps the Material 3 checkbox and forwards every argument unchanged, with its default colors
 * taken from AppTheme. The preview shows a checked instance inside AppTheme.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.norbetra.android.core.theme.AppTheme

/**
 * A null onCheckedChange makes the checkbox passive, so a parent must change checked itself. The
 * default interactionSource is remembered so it survives recomposition. The disabled checked and
 * disabled unchecked box colors both use strokeNeutralLighter.
 */
@Composable
fun CheckBoxBranded(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CheckboxColors = CheckboxDefaults.colors(
        checkedColor = AppTheme.colors.textBrand,
        uncheckedColor = AppTheme.colors.strokeNeutralLighter,
        checkmarkColor = AppTheme.colors.bg1dp,
        disabledCheckedColor = AppTheme.colors.strokeNeutralLighter,
        disabledUncheckedColor = AppTheme.colors.strokeNeutralLighter
    )
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource
    )
}

@Preview
@Composable
private fun Preview() {
    // The default colors read AppTheme.colors, so the preview wraps the call in AppTheme.
    AppTheme {
        CheckBoxBranded(checked = true, onCheckedChange = {})
    }
}
