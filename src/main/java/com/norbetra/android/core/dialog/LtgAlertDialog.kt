/*
 * Draws a modal alert dialog in Compose on a rounded surface, holding an optional tinted icon, an
 * optional title and body text, and one to three action buttons described by LtgDialogButtonConfig
 * values. The public composable lays out the content and then chooses between a row and a column
 * for the buttons. Each button is drawn by the private LtgDialogButton helper, which also attaches
 * the config's test tag. When TalkBack is on, the body text gets its own spoken description. Two
 * previews render the dialog with three buttons and with two buttons.
 */
package com.norbetra.android.core.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CarCrash
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.norbetra.android.core.components.DialogAccessibilityTitle
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.formatDigitsForAccessibility
import com.norbetra.android.core.utils.isTalkBackEnabled
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.useTestTags

/**
 * Shows the dialog; confirmButton is required, so between one and three buttons are always drawn.
 * A null type is handled like HORIZONTAL, because the layout check only compares type against
 * VERTICAL.
 */
@Composable
fun LtgAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: LtgDialogButtonConfig,
    type: LtgAlertDialogType? = LtgAlertDialogType.HORIZONTAL,
    icon: IconSource? = null,
    title: String? = null,
    text: CharSequence? = null,
    dismissButton: LtgDialogButtonConfig? = null,
    neutralButton: LtgDialogButtonConfig? = null,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        DialogAccessibilityTitle(title = title.orEmpty())
        Column(
            modifier = Modifier
                .useTestTags()
                .fillMaxWidth()
                .background(AppTheme.colors.surfaceLight, RoundedCornerShape(8.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With no icon, nothing is drawn here, so the 16.dp spacing starts at the text block.
            if (icon != null) {
                SmartIconView(
                    modifier = Modifier.size(24.dp),
                    source = icon,
                    tint = AppTheme.colors.fillBrand
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                if (title != null) {
                    Text(
                        text = title,
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.largeBolder
                    )
                }

                // Checked on every composition, so the spoken description follows TalkBack being
                // switched on or off.
                val isTalkBackEnabled = isTalkBackEnabled()
                // Built once and shared by both Text branches below, so String and AnnotatedString
                // bodies get the same padding and accessibility override.
                val textModifier = Modifier
                    .padding(vertical = 8.dp)
                    .then(
                        if (isTalkBackEnabled && text != null) {
                            // Override the content description so the digits are read out one by one.
                            val description = text.toString()
                                .formatDigitsForAccessibility()
                            Modifier.semantics {
                                contentDescription = description
                            }
                        } else {
                            Modifier
                        }
                    )

                // Only AnnotatedString and String bodies are drawn. A null body, or any other
                // CharSequence type, shows no body text, although a TalkBack description may still
                // be computed for it.
                if (text is AnnotatedString) {
                    Text(
                        text = text,
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.normal,
                        modifier = textModifier,
                    )
                }
                if (text is String) {
                    Text(
                        text = text,
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.normal,
                        modifier = textModifier,
                    )
                }
            }

            // The order is confirm, neutral, dismiss. Because confirm is never null, the list
            // holds one, two or three items.
            val buttons = listOfNotNull(confirmButton, neutralButton, dismissButton)
            // A row is used only for fewer than three buttons and a non-VERTICAL type. For
            // example, confirm plus dismiss with the default type gives a row; three buttons, or
            // VERTICAL with any count, gives a column.
            if (buttons.size != 3 && type != LtgAlertDialogType.VERTICAL) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // -> right to left layout
                    for (button in buttons.reversed()) {
                        // The list is reversed so the row reads dismiss, neutral, confirm from
                        // left to right, placing confirm on the right. weight(1f) gives each
                        // button an equal share of the row width.
                        LtgDialogButton(button, Modifier.weight(1f))
                    }
                }
            } else {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    for (button in buttons) {
                        // In the column the list order is kept, so confirm is on top and dismiss
                        // is at the bottom. No weight is applied here, so each button takes its
                        // own width, aligned to the start.
                        LtgDialogButton(button)
                    }
                }
            }
        }
    }
}

@Suppress("ModifierMissing")
@Composable
private fun LtgDialogButton(config: LtgDialogButtonConfig, modifier: Modifier = Modifier) {
    // testTagId is chained onto the caller's modifier, so the row's weight is kept alongside the
    // tag.
    LtgButton(
        modifier = modifier.testTagId(config.testTag),
        text = config.text,
        style = config.style,
        onClick = config.onClick,
    )
}

/**
 * All three buttons are passed, so this renders the column layout, with a long neutral label.
 */
@DayNightPreview
@Composable
private fun PreviewLtgAlertDialog2button() {
    LtgAlertDialog(
        onDismissRequest = {},
        confirmButton = LtgDialogButtonConfig("Confirm", LtgButtonStyle.Primary, {}),
        icon = IconSource.Vector(Icons.Rounded.CarCrash),
        title = "Title",
        text = "Text",
        dismissButton = LtgDialogButtonConfig("Dismiss", LtgButtonStyle.ErrorInverted, {}),
        neutralButton = LtgDialogButtonConfig("Neutral which is too large to fit in the button", LtgButtonStyle.Secondary, {})
    )
}

/**
 * Only confirm and dismiss are passed, so this renders the horizontal row with confirm on the
 * right.
 */
@DayNightPreview
@Composable
private fun PreviewLtgAlertDialog3buttons() {
    LtgAlertDialog(
        onDismissRequest = {},
        confirmButton = LtgDialogButtonConfig("Confirm", LtgButtonStyle.Primary, {}),
        icon = IconSource.Vector(Icons.Rounded.CarCrash),
        title = "Title",
        text = "Text",
        dismissButton = LtgDialogButtonConfig("Dismiss", LtgButtonStyle.Secondary, {}),
    )
}
