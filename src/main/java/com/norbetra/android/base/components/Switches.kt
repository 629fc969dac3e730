/*
 * Builds two switch composables on the app theme. The first is a Material switch whose thumb and
 * track use brand colors when checked and neutral colors when unchecked. The second pairs a text
 * label with that switch, and a tap anywhere on the row toggles it. The row passes the checked
 * state, callback, enabled flag and interaction source on to the switch. The caller owns the state
 * and must recompose with the new value for the switch to move.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.infra.base.theme.InternalTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
public fun SwitchBranded(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Each track uses its thumb color at half alpha, so the thumb stays visible against the track.
    val colors = AppTheme.colors
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = SwitchDefaults.colors(
            checkedThumbColor = colors.fillBrand,
            checkedTrackColor = colors.fillBrand.copy(alpha = .5f),
            uncheckedThumbColor = colors.fillNeutral,
            uncheckedTrackColor = colors.fillNeutral.copy(alpha = .5f),
        ),
    )
}

/**
 * This component contain switch with text and entire row is clickable.
 */
@Composable
public fun SwitchRow(
    text: String,
    textStyle: TextStyle,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The 48dp minimum height keeps the whole row a usable touch target. The row's clickable uses
    // its own interaction source, not the one handed to the switch.
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 48.dp)
            .clickable {
                // When disabled, the row still receives taps but drops them without calling the
                // callback.
                if (enabled) {
                    // Sends the inverse of the current value, so checked = false reports true.
                    onCheckedChange(!checked)
                }
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the label all the width the switch leaves, so the switch stays at the
        // end and long text wraps.
        Text(
            text = text,
            style = textStyle,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp),
        )

        // A tap directly on the switch calls the same callback, so both paths report the new value
        // the same way.
        SwitchBranded(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            interactionSource = interactionSource,
        )
    }
}

/* PREVIEWS */

@InternalTheme
@DayNightPreview
@Composable
private fun PreviewSwitchBranded() = AppTheme {
    SwitchRow(
        text = "State off",
        textStyle = AppTheme.typography.smallBolder,
        checked = false,
        onCheckedChange = {},
    )
    SwitchRow(
        text = "State on",
        textStyle = AppTheme.typography.smallBolder,
        checked = true,
        onCheckedChange = {},
    )
}

@InternalTheme
@DayNightPreview
@Composable
private fun PreviewSwitchRow() = AppTheme {
    SwitchRow(
        text = "State off",
        textStyle = AppTheme.typography.smallBolder,
        checked = false,
        onCheckedChange = {},
    )
    SwitchRow(
        text = "State on",
        textStyle = AppTheme.typography.smallBolder,
        checked = true,
        onCheckedChange = {},
    )
}

@InternalTheme
@DayNightPreview
@Composable
private fun PreviewSwitchRowLong() = AppTheme {
    // The long label shows text wrapping across lines while the switch keeps its place.
    SwitchRow(
        text = "Asi anon text, ktery je docela dlouhy a zaybuje vice radku",
        textStyle = AppTheme.typography.smallBolder,
        checked = true,
        onCheckedChange = {},
    )
}
