/*
 * Converts API colour models to Compose colours; a themed one picks its variant from the system
 * dark-mode setting.
 */
package com.norbetra.android.pas.base.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.norbetra.android.core.logger.Logger
import com.norbetra.android.pas_open_api.models.B4fColor
import com.norbetra.android.pas_open_api.models.ThemedColor

fun B4fColor.toColor(): Color = try {
    // Alpha in 0..1 becomes the leading hex byte of the ARGB value
    val alphaHex = alpha?.let {
        (it * 255).toInt().toString(16) ?: "FF"
    } ?: "FF"
    // For example, alpha 0.5 gives 127, which is hex 7f, so #336699 is parsed as 7f336699; a null
    // alpha stays opaque FF.
    Color("$alphaHex${hex.removePrefix("#")}".toLong(16))
} catch (e: Throwable) {
    // Failures are logged and give cyan.
    Logger.unlikelyError(B4fColor::class, this.toString(), e)
    Color.Cyan
}

@Composable
fun ThemedColor.toColor(): Color =
    if (isSystemInDarkTheme()) dark.toColor() else light.toColor()
