/*
 * Holds the inputs for one button preview: text and an LtgButtonStyle, with no icon or subText and
 * enabled true unless given.
 */
package com.norbetra.android.base.components

import androidx.compose.ui.graphics.vector.ImageVector
import com.norbetra.android.core.components.LtgButtonStyle

private data class PreviewData(
    val text: String,
    val style: LtgButtonStyle,
    val icon: ImageVector? = null,
    val subText: String? = null,
    val enabled: Boolean = true,
)
