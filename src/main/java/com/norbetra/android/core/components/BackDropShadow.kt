/*
 * Shows a full-screen layer drawn by the shadow() modifier, fading it in when visible becomes true
 * and out when it becomes false.
 */
package com.norbetra.android.core.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norbetra.android.core.theme.AppTheme

/**
 * Full-screen backdrop shadow that fades in and out with [visible].
 */
@Composable
fun BackDropShadow(visible: Boolean) {
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Both the animated wrapper and this Box fill the parent, so the shadow covers the whole
        // area the caller gives it.
        Box(modifier = Modifier.fillMaxSize().shadow())
    }
}

@Composable
private fun Preview() {
    AppTheme {
        BackDropShadow(true)
    }
}
