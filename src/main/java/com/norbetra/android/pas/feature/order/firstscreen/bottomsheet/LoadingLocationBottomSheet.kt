/*
 * Shows loading placeholders for search, shortcuts and services: the first two share one rounded,
 * tinted surface, and the services placeholder sits below it after a fixed gap.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.surfaceRoundedCorners
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDefaults
import com.norbetra.android.pas.feature.order.firstscreen.widget.SearchLoadingWidget
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesLoadingWidget
import com.norbetra.android.pas.feature.order.firstscreen.widget.shortcuts.ShortcutsLoadingWidget

@Composable
internal fun LoadingLocationBottomSheet() {
    Column {
        // This column draws the search and shortcuts placeholders on one background so they appear
        // as a single card. spacedBy puts 16dp only between its two children, and the padding adds
        // 16dp above the first and below the last.
        Column(
            modifier = Modifier
                .background(color = AppTheme.colors.bg1dp, shape = surfaceRoundedCorners)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            SearchLoadingWidget()
            ShortcutsLoadingWidget()
        }
        // The gap comes from FirstScreenDefaults, so changing that value moves the services
        // placeholder.
        Space(FirstScreenDefaults.servicesTopSpace)
        ServicesLoadingWidget()
    }
}

@Composable
@DayNightPreview
private fun GettingLocationBottomSheetPreview() {
    // The sheet's background color is read from AppTheme.colors, so the preview wraps the sheet in
    // AppTheme.
    AppTheme {
        LoadingLocationBottomSheet()
    }
}
