/*
 * Shows a full-size shadow overlay that fades in and out with the visible flag. The overlay is a
 * diagonal linear gradient from black at 24% alpha down to fully transparent. A preview renders it
 * in its shown state inside the app theme.
 */
package com.norbetra.android.base.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.norbetra.android.core.theme.AppTheme

@Composable
fun BackDropShadow(visible: Boolean) {
    // When visible turns false, the box fades out and then leaves composition, so a hidden shadow
    // draws nothing.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut(),
        content = {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(
                        Brush.linearGradient(
                            listOf(
                                Color.Black.copy(alpha = 0.24f),
                                Color.Transparent,
                            )
                        )
                    )
            )
        }
    )
}

@Preview
@Composable
private fun Preview() {
    AppTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
        ) {
            // Passing true means the preview shows the shadow in its visible state.
            BackDropShadow(true)
        }
    }
}
