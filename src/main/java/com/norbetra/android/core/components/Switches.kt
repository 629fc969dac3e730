/*
 * Provides themed switch controls built on the Material3 Switch. SwitchBranded only restyles the
 * Switch, while SwitchRow pairs a text label with a SwitchBranded in a row that can be tapped as a
 * whole. Neither holds its own checked state. Each reports the requested value through
 * onCheckedChange and shows whatever `checked` the caller passes back, so the previews keep that
 * state in remembered variables.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

/**
 * The row is at least 48dp tall, so short labels still leave a comfortable touch height.
 */
@Composable
fun SwitchRow(
    text: String,
    textStyle: TextStyle,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 48.dp)
            .clickable(
                onClick = {
                    if (enabled) {
                        // Tapping the row sends the inverse of the current value, so checked =
                        // false reports true. The row stays clickable when disabled, and this
                        // check keeps it from reporting a change.
                        onCheckedChange(!checked)
                    }
                },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the label all the width the switch does not use, so long text wraps
        // instead of pushing the switch out of the row.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp),
            style = textStyle,
        )
        // The caller's interactionSource goes only to the switch, not to the row's clickable.
        SwitchBranded(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            interactionSource = interactionSource,
        )
    }
}

@Composable
fun SwitchBranded(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Thumbs use the full brand or neutral fill, and tracks use the same colour at half alpha.
    Switch(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = SwitchDefaults.colors(
            checkedThumbColor = AppTheme.colors.fillBrand,
            checkedTrackColor = AppTheme.colors.fillBrand.copy(alpha = 0.5f),
            uncheckedThumbColor = AppTheme.colors.fillNeutral,
            uncheckedTrackColor = AppTheme.colors.fillNeutral.copy(alpha = 0.5f),
        ),
    )
}

@DayNightPreview
@Composable
private fun PreviewSwitchBranded() {
    AppTheme {
        var checked1 by remember { mutableStateOf(false) }
        var checked2 by remember { mutableStateOf(true) }

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text("Off - On: " + checked1)
            SwitchBranded(checked = checked1, onCheckedChange = { checked1 = it})

            // This switch is disabled, so it keeps showing its initial true value.
            Text("On - Disabled: " + checked2)
            SwitchBranded(checked = checked2, onCheckedChange = {checked2 = it}, enabled = false)
        }
    }
}

@DayNightPreview
@Composable
private fun PreviewSwitchRow() {
    AppTheme {
        var checked by remember { mutableStateOf(true) }
        SwitchRow(
            text = "This is label",
            textStyle = AppTheme.typography.bodyStrong,
            checked = checked,
            onCheckedChange = { checked = !checked },
        )
    }
}

@DayNightPreview
@Composable
private fun PreviewSwitchRowLong() {
    AppTheme {
        var checked by remember { mutableStateOf(true) }
        // The long label shows how the weighted label wraps beside the switch.
        SwitchRow(
            text = "I hereby agree and declare that my order is for sharing trip with a stranger.",
            textStyle = AppTheme.typography.bodyStrong,
            checked = checked,
            onCheckedChange = { checked = !checked },
        )
    }
}
