/*
 * Immutable description of one dropdown entry; icon and testTag are optional and default to null.
 */
package com.norbetra.android.base.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class DropdownMenuItemData(
    val text: String,
    val color: Color,
    val onClick: () -> Unit,
    val icon: ImageVector? = null,
    val testTag: String? = null,
)
