package com.norbetra.android.core.components.bottom_sheet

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

/**
 * Draws a scrim of [color] over the whole available space. While [visible], tapping it
 * calls [onDismiss].
 */

@Composable
internal fun Scrim(
    color: Color,
    onDismiss: () -> Unit,
    visible: Boolean
) {
    // An unspecified color skips the scrim entirely: nothing is drawn and taps are never
    // intercepted.
    if (color != Color.Unspecified) {
        // Fades between 0 and 1, so the scrim stays drawn while fading out after visible turns
        // false.
        val alpha by animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            animationSpec = TweenSpec(),
            label = ""
        )
        // Rebuilt when visible or onDismiss changes. While hidden it is a plain Modifier, so taps pass
        // through to the content beneath even during the fade-out.
        val dismissBottomSheet = remember(visible, onDismiss) {
            if (visible) {
                Modifier
                    .pointerInput(onDismiss) { detectTapGestures { onDismiss() } }
                    .semantics(mergeDescendants = true) {
                        contentDescription = "closeSheet"
                        // Returning true reports the accessibility click as handled.
                        onClick { onDismiss(); true }
                    }
            }
            else Modifier
        }
        Canvas(
            Modifier.fillMaxSize().then(dismissBottomSheet)
        ) { drawRect(color = color, alpha = alpha) }
    }
}
