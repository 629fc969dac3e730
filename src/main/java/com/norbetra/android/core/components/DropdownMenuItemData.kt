/*
 * Holds one dropdown menu entry: its label, colour and click action, plus an optional icon and
 * test tag, both null by default.
 */
package com.norbetra.android.core.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.norbetra.android.core.utils.TestTag

data class DropdownMenuItemData(
    val text: String,
    val color: Color,
    val onClick: () -> Unit,
    val icon: ImageVector? = null,
    val testTag: TestTag? = null,
)
