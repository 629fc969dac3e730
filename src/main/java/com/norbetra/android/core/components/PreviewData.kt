/*
 * Holds the text, style and optional extras for one preview item, which starts enabled and not
 * loading.
 */
package com.norbetra.android.core.components

import androidx.compose.ui.graphics.vector.ImageVector

data class PreviewData(
    val text: String,
    val style: LtgButtonStyle,
    val icon: ImageVector? = null,
    val subText: String? = null,
    val enabled: Boolean = true,
    val isLoading: Boolean = false
)
