/*
 * Draws a full-screen rectangle in the given color whose alpha animates between 0 and 1 as
 * visibility changes, and while visible it forwards taps and accessibility clicks to onDismiss.
 */
package com.norbetra.android.pas.base.components.bottom_sheet

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

@Composable
internal fun Scrim(color: Color, onDismiss: () -> Unit, visible: Boolean) {
    // Color.Unspecified turns the scrim off entirely, so nothing is drawn and no input is
    // intercepted.
    if (color != Color.Unspecified) {
        // Alpha tweens toward 1 when visible and toward 0 otherwise, so hiding fades the color out
        // instead of removing it at once.
        val alpha by animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            animationSpec = TweenSpec(),
            label = "",
        )
        // Taps and accessibility clicks dismiss the sheet only while the scrim is visible.
        val dismissSheet = remember(visible, onDismiss) {
            // The modifier is rebuilt only when visible or onDismiss changes; when hidden, a plain
            // Modifier lets touches pass through to content below.
            if (visible) {
                Modifier
                    .pointerInput(onDismiss) { detectTapGestures { onDismiss() } }
                    .semantics(mergeDescendants = true) {
                        contentDescription = "closeSheet"
                        // Returning true reports the accessibility click as handled.
                        onClick { onDismiss(); true }
                    }
            } else {
                Modifier
            }
        }

        Canvas(
            Modifier
                .fillMaxSize()
                .then(dismissSheet),
        ) {
            // Redrawn with the current animated alpha on each frame of the fade.
            drawRect(color = color, alpha = alpha)
        }
    }
}
