/*
 * Shows a modal loading spinner that the user cannot close while isShown is true: a dialog holding
 * a 72 dp white box with 10 dp rounded corners and a black circular progress indicator. The caller
 * hides it by recomposing with false.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun ProgressDialog(isShown: Boolean) {
    // When the flag is false nothing is emitted, so the Dialog leaves composition and its window
    // closes.
    if (isShown) {
        // The empty dismiss callback, together with back press and outside taps being disabled,
        // leaves no user action that closes it; turning off the platform default width lets the 72
        // dp box keep its own size.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            ),
        ) {
            Box(
                modifier = Modifier.size(72.dp).background(
                    Color.White, shape = RoundedCornerShape(10.dp)
                ),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = Color.Black, strokeWidth = 3.dp)
            }
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    // It is called with true so that the preview renders the spinner.
    AppTheme { ProgressDialog(true) }
}
