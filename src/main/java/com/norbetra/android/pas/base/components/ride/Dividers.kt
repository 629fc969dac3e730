/*
 * Provides hairline horizontal and vertical dividers drawn in the theme's quaternary text color,
 * plus a day/night preview showing both.
 */
package com.norbetra.android.pas.base.components.ride

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview

@Composable
fun HorizontalDivider() {
    Box(
        Modifier
            .fillMaxWidth()
            .requiredHeight(0.5.dp)
            .background(AppTheme.colors.quaternaryText)
    )
}

@Composable
fun VerticalDivider() {
    Box(
        Modifier
            .fillMaxHeight()
            .requiredWidth(0.5.dp)
            .background(AppTheme.colors.quaternaryText)
    )
}

@DayNightPreview
@Composable
private fun Preview() {
    PasTheme {
        // Both dividers sit in one Column so a single preview shows them under PasTheme.
        Column {
            HorizontalDivider()
            VerticalDivider()
        }
    }
}
