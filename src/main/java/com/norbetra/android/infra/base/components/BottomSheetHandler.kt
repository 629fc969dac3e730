/*
 * Draws a 40 by 4 dp rounded bar in the theme's disabled-text colour, with the fixed size appended
 * after any caller modifier.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.theme.AppTheme

@Composable
fun BottomSheetHandler(modifier: Modifier = Modifier) {
    val color = AppTheme.colors.disabledText
    Canvas(
        modifier = modifier
            .height(4.dp)
            .width(40.dp)
    ) {
        drawRoundRect(
            color = color,
            size = size,
            cornerRadius = CornerRadius(10.dp.toPx(), 10.dp.toPx())
        )
    }
}
