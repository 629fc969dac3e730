/*
 * Holds the shared spacing and title styling for ride-detail sections. titleStyle and titleColor
 * are read from AppTheme on every access through @Composable getters, so they can only be read
 * during composition.
 */
package com.norbetra.android.pas.rides.detail.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme

internal object SectionDefaults {

    val itemsPadding = 12.dp

    // The section's padding above its title and below its content (passenger's RideSectionView).
    val TitleTopPadding = 16.dp

    val BottomPadding = 12.dp

    val titleStyle: TextStyle
        @Composable get() = AppTheme.typography.normalBolder

    val titleColor: Color
        @Composable get() = AppTheme.colors.textPrimary

}
