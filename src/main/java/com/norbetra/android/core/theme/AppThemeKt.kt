/*
 * AppTheme picks light or dark palettes from the system setting, provides typography, extended
 * colors and dimensions as composition locals, then nests MaterialTheme with the matching color
 * scheme; withThemedContent wraps a ComposeView's content in it.
 */
@file:JvmName("AppThemeKt")

package com.norbetra.android.core.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

@Composable
fun AppTheme(
    content: @Composable () -> Unit,
) {
    // A system dark-mode change recomposes here and swaps both palettes together.
    val isDark = isSystemInDarkTheme()

    val extendedColors = if (isDark) darkColors else lightColors
    CompositionLocalProvider(
        LocalTypography provides typography,
        LocalExtendedColors provides extendedColors,
        LocalAppDimens provides BaseDimensions,
    ) {
        MaterialTheme(
            colorScheme = if (isDark) DarkMaterialColors else LightMaterialColors,
            content = content,
        )
    }
}

/**
 * Outside any AppTheme, AppTheme.colors falls back to the light palette.
 */
internal val LocalExtendedColors = staticCompositionLocalOf<Colors> { lightColors }

fun ComposeView.withThemedContent(
    disposeOnDestroy: Boolean = true,
    content: @Composable () -> Unit,
): ComposeView {
    // When false, the view keeps whatever composition strategy it already had.
    if (disposeOnDestroy) {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }
    setContent {
        AppTheme(content)
    }
    return this
}
