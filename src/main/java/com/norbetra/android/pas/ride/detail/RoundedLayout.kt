/*
 * Draws a full-width, content-height column on a rounded, tinted background and puts the caller's
 * content in it, top-aligned. The shape is used only to draw the background and does not clip the
 * content.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norbetra.android.core.components.surfaceRoundedCorners
import com.norbetra.android.core.theme.AppTheme

@Composable
fun RoundedLayout(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = surfaceRoundedCorners,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    block: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier is chained after the built-in background, so padding passed in insets
    // the content inside the tinted shape.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(AppTheme.colors.bg1dp, shape = shape)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {
        block()
    }
}
