/*
 * Supplies a full-width, top-aligned row on the themed surface colour with rounded top corners.
 * Callers place their own items in it, spaced 16dp apart.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDefaults

@Composable
fun ServicesContainer(content: @Composable RowScope.() -> Unit) {
    // Modifier order matters here: the background comes first so the colour and shape span the
    // padded area, and both paddings shrink only the content.
    Row(
        modifier = Modifier
            .background(AppTheme.colors.bg1dp, surfaceRoundedTopCorners)
            .padding(vertical = 16.dp)
            .padding(horizontal = FirstScreenDefaults.horizontalPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Running content with this row as its receiver lets callers use RowScope modifiers such
        // as weight.
        content.invoke(this)
    }
}
