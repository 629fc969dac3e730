/*
 * Converts generated API color models into Compose colors, picking the dark or light variant by
 * system theme.
 */
package com.norbetra.android.core.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.norbetra.android.core.logger.Logger
import com.norbetra.android.open_api.generated.models.B4fColor
import com.norbetra.android.open_api.generated.models.ThemedColor

fun B4fColor.toColor(): Color {
    return try {
        // An alpha of 0.5 gives 127, which is hex "7f", while a null alpha means opaque "FF".
        val alphaHex = alpha?.let { (it * 255).toInt().toString(16) } ?: "FF"
        Color(("$alphaHex${hex.removePrefix("#")}").toLong(16))
    } catch (exc: Throwable) {
        // Any parse error is logged, and cyan is returned.
        Logger.unlikelyError(B4fColor::class, toString(), exc)
        Color.Cyan
    }
}

@Composable
fun ThemedColor.toColor(): Color {
    val isSystemInDarkTheme: Boolean = isSystemInDarkTheme()
    return if (isSystemInDarkTheme) dark.toColor() else light.toColor()
}
