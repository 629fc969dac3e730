/*
 * Themes a Compose subtree. It picks light or dark extended and Material colors from the system
 * setting. It provides typography, colors and dimensions through composition locals, which
 * AppTheme's getters read, and then wraps the content in MaterialTheme.
 */
package com.norbetra.android.base.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

@InternalTheme
@Composable
fun BaseTheme(
    dimensions: Dimensions = baseDimensions,
    content: @Composable () -> Unit,
) {
    val isDarkTheme = isSystemInDarkTheme()

    // The colors are recomputed on each recomposition, so a change to the system dark setting
    // swaps the palette.
    val extendedColors = if (isDarkTheme) getDarkColors() else getLightColors()
    val materialColors = if (isDarkTheme) getDarkMaterialColors() else getLightMaterialColors()

    // Keeps the first dimensions passed for the lifetime of the composition
    val rememberDimensions = remember { dimensions }

    CompositionLocalProvider(
        LocalTypography provides typography,
        LocalExtendedColors provides extendedColors,
        LocalAppDimens provides rememberDimensions
    ) {
        MaterialTheme(
            colors = materialColors,
            content = content
        )
    }
}

/**
 * This is a static local, so a change to its provided value recomposes the whole subtree; outside
 * any provider it falls back to light colors.
 */
internal val LocalExtendedColors: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { getLightColors() }
