/*
 * Exposes the current typography, dimensions and colors; each composable getter reads the nearest
 * provided composition-local value.
 */
package com.norbetra.android.base.theme

import androidx.compose.runtime.Composable

object AppTheme {
    val typography: Typography
        @Composable get() = LocalTypography.current

    val dimens: Dimensions
        @Composable get() = LocalAppDimens.current

    val colors: Colors
        @Composable get() = LocalExtendedColors.current
}
