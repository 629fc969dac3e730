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
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.BaseTheme

@Composable
fun BackDropShadow(
    visible: Boolean
) {
    // Fills the whole parent so the shadow covers it, and fades in and out instead of appearing
    // abruptly.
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
                .background(AppTheme.colors.shadow)
        )
    }
}

@Composable
private fun Preview() {
    BaseTheme {
        BackDropShadow(visible = true)
    }
}
