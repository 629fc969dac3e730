/*
 * Holds the fixed dp sizes and paddings shared across the order overview layout, so every screen
 * part uses the same spacing.
 */
package com.norbetra.android.pas.feature.order.overview

import androidx.compose.ui.unit.dp

object OrderOverviewDefaults {
    val tierIconSize = 64.dp
    val tierIconPadding = 12.dp
    val tierPaddingStart = 8.dp
    val tierPaddingEnd = 12.dp
    val tierVerticalPadding = 8.dp
    val tierListPadding = 12.dp
    val personSwitcherWidth = 32.dp
    val personSwitcherPadding = 20.dp
    val resIconSize = 24.dp
    val resIconPadding = 24.dp
}
