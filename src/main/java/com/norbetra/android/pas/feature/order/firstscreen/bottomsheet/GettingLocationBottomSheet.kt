/*
 * Composes a static placeholder sheet made only of loading widgets, with no parameters or state. A
 * rounded surface holds the search and shortcuts loading widgets, a fixed gap follows, and the
 * services loading widget comes last, all stacked from the top and aligned to the start edge.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.components.surfaceRoundedCorners
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDefaults
import com.norbetra.android.pas.feature.order.firstscreen.widget.SearchLoadingWidget
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesLoadingWidget
import com.norbetra.android.pas.feature.order.firstscreen.widget.shortcuts.ShortcutsLoadingWidget
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun GettingLocationBottomSheet(
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background is set before the padding, so the rounded surface also covers the 16dp
        // top and bottom inset; its two children are kept 16dp apart.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.bg1dp, surfaceRoundedCorners)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            SearchLoadingWidget()
            ShortcutsLoadingWidget()
        }

        // The gap height comes from the shared FirstScreenDefaults value rather than a local
        // constant.
        Space(FirstScreenDefaults.servicesTopSpace)

        ServicesLoadingWidget()
    }
}

@DayNightPreview
@Composable
private fun GettingLocationBottomSheetPreview() {
    PasTheme {
        GettingLocationBottomSheet()
    }
}
