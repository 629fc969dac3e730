/*
 * Draws a Material checkbox in the app's brand colours: the defaults read AppTheme.colors at
 * composition, and every argument goes to Checkbox unchanged. The preview shows it inside
 * BaseTheme.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.theme.BaseTheme

/**
 * Checked and unchecked both use fillBrand, so the box outline stays brand coloured in both
 * states. Callers can pass their own colors to replace all three. A null onCheckedChange leaves
 * the Material checkbox showing its state without reacting to taps.
 */
@Composable
fun CheckBoxBranded(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CheckboxColors =
        CheckboxDefaults.colors(
            checkedColor = AppTheme.colors.fillBrand,
            uncheckedColor = AppTheme.colors.fillBrand,
            checkmarkColor = AppTheme.colors.bg1dp,
        ),
) {
    // Arguments are passed by position, so they must stay in Checkbox's parameter order.
    Checkbox(checked, onCheckedChange, modifier, enabled, interactionSource, colors)
}

@Preview
@Composable
private fun Preview() {
    // The theme wrapper supplies the AppTheme values that the default colors read.
    BaseTheme {
        Box(Modifier.height(64.dp)) {
            CheckBoxBranded(false, {}, Modifier.align(Alignment.CenterStart))
            CheckBoxBranded(true, {}, Modifier.align(Alignment.Center))
            CheckBoxBranded(true, {}, Modifier.align(Alignment.CenterEnd))
        }
    }
}
