/*
 * Shows a full-size overlay in the theme's overlay colour, clipped to 20dp rounded corners, that
 * fades in and out as the caller flips visible; a preview draws it shown inside AppTheme.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme

@Composable
fun BackDropShadow(
    visible: Boolean
) {
    // When visible turns false the fade-out plays first, and the Spacer leaves composition only
    // after it ends.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(20.dp))
                .background(AppTheme.colors.bgOverlay)
        )
    }
}

@Composable
private fun Preview() {
    AppTheme {
        BackDropShadow(visible = true)
    }
}
