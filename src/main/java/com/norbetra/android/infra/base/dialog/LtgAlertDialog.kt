/*
 * Draws a modal alert dialog in Compose with an optional tinted icon, an optional title, subtitle
 * and body text, and up to three action buttons described by LtgDialogButtonConfig values. Each
 * text or icon is drawn only when its argument is non-null. The buttons sit side by side in one
 * row unless all three are given, in which case they stack in a column. Two previews show the row
 * layout with two buttons and the stacked layout with three.
 */
package com.norbetra.android.infra.base.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CarCrash
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.infra.base.components.SmartIconView
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

/**
 * Only confirmButton is required, but it may be null, so a dialog with no buttons at all is
 * possible. Dismissal is left to the caller through onDismissRequest and properties.
 */
@Composable
fun LtgAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: LtgDialogButtonConfig?,
    icon: IconSource? = null,
    title: String? = null,
    subtitle: String? = null,
    subtitleColor: Color? = null,
    subtitleStyle: TextStyle? = null,
    text: String? = null,
    dismissButton: LtgDialogButtonConfig? = null,
    neutralButton: LtgDialogButtonConfig? = null,
    properties: DialogProperties = DialogProperties(),
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties,
    ) {
        // The outer column centers the icon horizontally and puts 16dp between the icon, the text
        // block and the buttons.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colorsV2.surfaceLight, RoundedCornerShape(8.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (icon != null) {
                SmartIconView(
                    icon = icon,
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colorsV2.fillBrand,
                )
            }
            // The text block is start-aligned and uses a tighter 8dp spacing, so the title,
            // subtitle and body read as one group under the centered icon.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                if (title != null) {
                    Text(
                        text = title,
                        color = AppTheme.colorsV2.textPrimary,
                        style = AppTheme.typography.text18.medium(),
                    )
                }
                // Only the subtitle can be restyled. It falls back to the primary text color and
                // text16, while the body text always uses the secondary color.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = subtitleColor ?: AppTheme.colorsV2.textPrimary,
                        style = subtitleStyle ?: AppTheme.typography.text16,
                    )
                }
                if (text != null) {
                    Text(
                        text = text,
                        color = AppTheme.colorsV2.textSecondary,
                        style = AppTheme.typography.text16,
                    )
                }
            }
            // The condition is true when any button is missing. For example, confirm plus dismiss
            // goes to the row, while all three go to the column.
            if (confirmButton == null || neutralButton == null || dismissButton == null) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Row order is dismiss, neutral, confirm from the start edge. Each present
                    // button gets weight 1, so they share the row's width equally.
                    if (dismissButton != null) LtgDialogButton(dismissButton, Modifier.weight(1f))
                    if (neutralButton != null) LtgDialogButton(neutralButton, Modifier.weight(1f))
                    if (confirmButton != null) LtgDialogButton(confirmButton, Modifier.weight(1f))
                }
            } else {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // In this branch all three configs are non-null and smart-cast, so no null
                    // checks are needed. Confirm comes first here, which reverses the row order.
                    LtgDialogButton(confirmButton)
                    LtgDialogButton(neutralButton)
                    LtgDialogButton(dismissButton)
                }
            }
        }
    }
}

/**
 * fillMaxWidth is false, so the width comes from the modifier passed in, such as the row weight,
 * or from the button's content in the column.
 */
@Composable
private fun LtgDialogButton(config: LtgDialogButtonConfig, modifier: Modifier = Modifier) =
    StyledBaseButton(
        modifier = modifier,
        text = config.text,
        style = config.style,
        fillMaxWidth = false,
        onClick = config.onClick,
    )


@DayNightPreview
@Composable
private fun PreviewLtgAlertDialog3buttons() {
    // Only confirm and dismiss are set, so neutral is null and the row layout is used, with
    // Dismiss at the start and Confirm at the end.
    LtgAlertDialog(
        onDismissRequest = {},
        confirmButton = LtgDialogButtonConfig(
            text = "Confirm",
            style = BaseButtonStyle.Brand,
            onClick = {},
        ),
        icon = IconSource.Vector(Icons.Rounded.CarCrash),
        title = "Title",
        subtitle = "Subtitle",
        text = "Text",
        dismissButton = LtgDialogButtonConfig(
            text = "Dismiss",
            style = BaseButtonStyle.Secondary,
            onClick = {},
        ),
    )
}

@DayNightPreview
@Composable
private fun PreviewLtgAlertDialog2button() {
    // All three buttons are set, so this preview renders the stacked column: Confirm, then the
    // secondary button, then the destructive one.
    LtgAlertDialog(
        onDismissRequest = {},
        confirmButton = LtgDialogButtonConfig(
            text = "Confirm",
            style = BaseButtonStyle.Brand,
            onClick = {},
        ),
        icon = IconSource.Vector(Icons.Rounded.CarCrash),
        title = "Title",
        subtitle = "Subtitle",
        text = "Text",
        neutralButton = LtgDialogButtonConfig(
            text = "Dismiss",
            style = BaseButtonStyle.Secondary,
            onClick = {},
        ),
        dismissButton = LtgDialogButtonConfig(
            text = "Dismiss",
            style = BaseButtonStyle.DestructiveInverted,
            onClick = {},
        ),
    )
}
