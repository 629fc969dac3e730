/*
 * Holds an overlay's message and an optional icon, absent by default.
 */
package com.norbetra.android.pas.ride

import androidx.compose.ui.graphics.vector.ImageVector

data class InfoOverlayData(
    val text: String,
    val icon: ImageVector? = null,
)
