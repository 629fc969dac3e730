/*
 * Converts API color models into Compose colors by building an ARGB hex number; a missing alpha
 * means opaque, and a parse failure is logged and shown as cyan.
 */
package com.norbetra.android.core.utils

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.open_api.generated.models.B4fColor
import com.norbetra.android.open_api.generated.models.ThemedColor

fun B4fColor.toColor(): Color = try {
    // Alpha 0.5 gives 127, so "7f" is prepended to the hex.
    val alpha = alpha?.let { (it * 255).toInt().toString(16) } ?: "FF"
    Color("$alpha${hex.removePrefix("#")}".toLong(16))
} catch (e: Throwable) {
    Logger.unlikelyError(B4fColor::class, toString(), e)
    Color.Cyan
}

@Composable
fun ThemedColor.toColor(): Color {
    return if (isSystemInDarkTheme())
        dark.toColor()
    else
        light.toColor()
}
