/*
 * Provides the two layout wrappers for the services block, and callers nest rows inside the
 * column, as the loading widget does. The column fills the width, has a background with rounded
 * top corners and puts 12 dp between its children. A row fills the width, puts 8 dp between its
 * children and aligns them to the top.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDefaults

@Composable
internal fun ServicesColumn(content: @Composable ColumnScope.() -> Unit) {
    // The background comes before the padding, so the colour fills the padded area and only the
    // content is inset.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.bg1dp, surfaceRoundedTopCorners)
            .padding(vertical = 16.dp)
            .padding(horizontal = FirstScreenDefaults.horizontalPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        content = content,
    )
}

@Composable
internal fun ServicesRow(content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = content,
    )
}
