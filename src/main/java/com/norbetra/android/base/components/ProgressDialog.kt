/*
 * Shows a blocking loading overlay. While isShown is true it composes a Dialog holding a rounded,
 * padded card with a small spinner; when isShown is false nothing is composed, so the dialog is
 * gone. The caller owns and clears the flag, and the preview renders the shown state under
 * BaseTheme.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.norbetra.android.base.theme.AppShape
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.theme.BaseTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun ProgressDialog(isShown: Boolean) {
    if (isShown) {
        // The dialog cannot be dismissed by the user; it disappears once isShown turns false.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            content = {
                Box(
                    Modifier
                        .clip(AppShape.extraLarge)
                        .background(AppTheme.colors.fillSecondary)
                        .padding(48.dp),
                ) {
                    // No progress value is passed, so the spinner turns indefinitely; 28 dp plus
                    // 48 dp of padding on each side gives a 124 dp square card.
                    CircularProgressIndicator(
                        strokeCap = StrokeCap.Round,
                        modifier = Modifier.size(28.dp),
                        strokeWidth = 4.dp,
                    )
                }
            },
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    // Wrapped in BaseTheme, unlike the PromoBadge preview, so the dialog renders under the app
    // theme.
    BaseTheme {
        ProgressDialog(isShown = true)
    }
}
