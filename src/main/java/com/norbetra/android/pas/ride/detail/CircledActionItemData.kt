/*
 * Bundles an icon, description and click handler with an optional count badge, its accessibility
 * label and info text.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.ui.graphics.vector.ImageVector

data class CircledActionItemData(
    val imageVector: ImageVector,
    val description: String,
    val countBadge: Int? = null,
    val countBadgeAccessibilityLabel: String? = null,
    val badgeInfoText: String? = null,
    val onClick: () -> Unit,
)
